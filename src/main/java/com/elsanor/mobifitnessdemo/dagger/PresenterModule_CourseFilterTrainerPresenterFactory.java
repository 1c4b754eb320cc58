/*
 * Builds a CourseFilterTrainerPresenter from a CourseFilterTrainerPresenterImpl via
 * PresenterModule.courseFilterTrainerPresenter. The module and provider are held for the factory's
 * lifetime, and each get() resolves the provider and passes the value through the module, holding
 * nothing between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterTrainerPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseFilterTrainerPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseFilterTrainerPresenterFactory implements Factory<CourseFilterTrainerPresenter> {
  private final PresenterModule module;

  private final Provider<CourseFilterTrainerPresenterImpl> implProvider;

  public PresenterModule_CourseFilterTrainerPresenterFactory(PresenterModule module,
      Provider<CourseFilterTrainerPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseFilterTrainerPresenter get() {
    // Deferring the provider call to here means the implementation is created only when a
    // presenter is actually requested.
    return courseFilterTrainerPresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseFilterTrainerPresenterFactory create(PresenterModule module,
      Provider<CourseFilterTrainerPresenterImpl> implProvider) {
    return new PresenterModule_CourseFilterTrainerPresenterFactory(module, implProvider);
  }

  public static CourseFilterTrainerPresenter courseFilterTrainerPresenter(PresenterModule instance,
      CourseFilterTrainerPresenterImpl impl) {
    // A null module result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.courseFilterTrainerPresenter(impl));
  }
}
