/*
 * Supplies a CourseDetailsPresenter by passing a CourseDetailsPresenterImpl from the stored
 * provider through PresenterModule.courseDetailsPresenter. Each get() repeats that lookup, and the
 * factory keeps no state beyond the module and provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseDetailsPresenterFactory implements Factory<CourseDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<CourseDetailsPresenterImpl> implProvider;

  public PresenterModule_CourseDetailsPresenterFactory(PresenterModule module,
      Provider<CourseDetailsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseDetailsPresenter get() {
    // The provider is called on every get(), so whether callers share one implementation depends
    // on that provider.
    return courseDetailsPresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseDetailsPresenterFactory create(PresenterModule module,
      Provider<CourseDetailsPresenterImpl> implProvider) {
    return new PresenterModule_CourseDetailsPresenterFactory(module, implProvider);
  }

  public static CourseDetailsPresenter courseDetailsPresenter(PresenterModule instance,
      CourseDetailsPresenterImpl impl) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.courseDetailsPresenter(impl));
  }
}
