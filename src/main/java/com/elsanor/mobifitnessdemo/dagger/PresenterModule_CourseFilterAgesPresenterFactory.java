/*
 * Gives out a CourseFilterAgePresenter by running a CourseFilterAgePresenterImpl through
 * PresenterModule.courseFilterAgesPresenter. The module and provider are set once, and each get()
 * resolves the provider before the module method is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterAgePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterAgePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class and module method use the plural Ages, while the presenter types use the singular Age.
 */
public final class PresenterModule_CourseFilterAgesPresenterFactory implements Factory<CourseFilterAgePresenter> {
  private final PresenterModule module;

  private final Provider<CourseFilterAgePresenterImpl> implProvider;

  public PresenterModule_CourseFilterAgesPresenterFactory(PresenterModule module,
      Provider<CourseFilterAgePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseFilterAgePresenter get() {
    // The implementation is resolved anew on each call, not once at construction.
    return courseFilterAgesPresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseFilterAgesPresenterFactory create(PresenterModule module,
      Provider<CourseFilterAgePresenterImpl> implProvider) {
    return new PresenterModule_CourseFilterAgesPresenterFactory(module, implProvider);
  }

  public static CourseFilterAgePresenter courseFilterAgesPresenter(PresenterModule instance,
      CourseFilterAgePresenterImpl impl) {
    // The module must not return null; otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.courseFilterAgesPresenter(impl));
  }
}
