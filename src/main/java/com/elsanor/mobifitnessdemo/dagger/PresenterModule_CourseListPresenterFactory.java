/*
 * Supplies a CourseListPresenter by taking a CourseListPresenterImpl from its provider and passing
 * it to the module's courseListPresenter method. That result is returned only once it has passed a
 * null check. Nothing is cached, so every get() call repeats both steps.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseListPresenterFactory implements Factory<CourseListPresenter> {
  private final PresenterModule module;

  private final Provider<CourseListPresenterImpl> implProvider;

  public PresenterModule_CourseListPresenterFactory(PresenterModule module,
      Provider<CourseListPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseListPresenter get() {
    // The impl is fetched here rather than in the constructor, so building the factory never
    // builds an impl.
    return courseListPresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseListPresenterFactory create(PresenterModule module,
      Provider<CourseListPresenterImpl> implProvider) {
    return new PresenterModule_CourseListPresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#courseListPresenter(CourseListPresenterImpl)}. */
  public static CourseListPresenter courseListPresenter(PresenterModule instance,
      CourseListPresenterImpl impl) {
    // If the module method returns null, a NullPointerException is thrown here instead of null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.courseListPresenter(impl));
  }
}
