/*
 * Hands out a CourseFiltersPresenter by passing a CourseFiltersPresenterImpl through
 * PresenterModule.courseFiltersPresenter. Each get() pulls from the stored provider and routes the
 * result through the static helper, which throws if the module yields null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFiltersPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseFiltersPresenterFactory implements Factory<CourseFiltersPresenter> {
  private final PresenterModule module;

  private final Provider<CourseFiltersPresenterImpl> implProvider;

  public PresenterModule_CourseFiltersPresenterFactory(PresenterModule module,
      Provider<CourseFiltersPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseFiltersPresenter get() {
    // Resolves the implementation on every call, so any instance reuse comes from the provider,
    // not this class.
    return courseFiltersPresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseFiltersPresenterFactory create(PresenterModule module,
      Provider<CourseFiltersPresenterImpl> implProvider) {
    return new PresenterModule_CourseFiltersPresenterFactory(module, implProvider);
  }

  public static CourseFiltersPresenter courseFiltersPresenter(PresenterModule instance,
      CourseFiltersPresenterImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.courseFiltersPresenter(impl));
  }
}
