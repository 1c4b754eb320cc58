/*
 * Produces a CourseFilterLevelPresenter from a CourseFilterLevelPresenterImpl by way of
 * PresenterModule.courseFilterLevelPresenter. The module and implementation provider are captured
 * once, and each get() asks the provider and runs the module method without caching.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterLevelPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterLevelPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseFilterLevelPresenterFactory implements Factory<CourseFilterLevelPresenter> {
  private final PresenterModule module;

  private final Provider<CourseFilterLevelPresenterImpl> implProvider;

  public PresenterModule_CourseFilterLevelPresenterFactory(PresenterModule module,
      Provider<CourseFilterLevelPresenterImpl> implProvider) {
    // Stored as given and not null-checked, so a null module shows up only when get() dereferences
    // it.
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseFilterLevelPresenter get() {
    return courseFilterLevelPresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseFilterLevelPresenterFactory create(PresenterModule module,
      Provider<CourseFilterLevelPresenterImpl> implProvider) {
    return new PresenterModule_CourseFilterLevelPresenterFactory(module, implProvider);
  }

  public static CourseFilterLevelPresenter courseFilterLevelPresenter(PresenterModule instance,
      CourseFilterLevelPresenterImpl impl) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.courseFilterLevelPresenter(impl));
  }
}
