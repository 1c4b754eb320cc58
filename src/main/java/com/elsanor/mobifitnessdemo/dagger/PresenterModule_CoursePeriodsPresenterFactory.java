/*
 * Supplies a CoursePeriodsPresenter. get() pulls a CoursePeriodsPresenterImpl from implProvider,
 * and the module's coursePeriodsPresenter method maps it to the interface type. The result is
 * null-checked before it is returned, and no instance is kept between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CoursePeriodsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CoursePeriodsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CoursePeriodsPresenterFactory implements Factory<CoursePeriodsPresenter> {
  private final PresenterModule module;

  private final Provider<CoursePeriodsPresenterImpl> implProvider;

  public PresenterModule_CoursePeriodsPresenterFactory(PresenterModule module,
      Provider<CoursePeriodsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CoursePeriodsPresenter get() {
    // Because the impl is resolved at call time, constructing the factory does no work on the impl
    // side.
    return coursePeriodsPresenter(module, implProvider.get());
  }

  public static PresenterModule_CoursePeriodsPresenterFactory create(PresenterModule module,
      Provider<CoursePeriodsPresenterImpl> implProvider) {
    return new PresenterModule_CoursePeriodsPresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#coursePeriodsPresenter(CoursePeriodsPresenterImpl)}. */
  public static CoursePeriodsPresenter coursePeriodsPresenter(PresenterModule instance,
      CoursePeriodsPresenterImpl impl) {
    // Throws NullPointerException if the module method returns null, so callers of this static
    // form get the same guarantee as callers of get().
    return Preconditions.checkNotNullFromProvides(instance.coursePeriodsPresenter(impl));
  }
}
