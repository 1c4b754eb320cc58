/*
 * Supplies a CourseReservePresenter by asking implProvider for a CourseReservePresenterImpl on
 * each get() and handing it to the module's courseReservePresenter method. The returned value must
 * be non-null. The factory itself holds only the module and the provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CourseReservePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CourseReservePresenterFactory implements Factory<CourseReservePresenter> {
  private final PresenterModule module;

  private final Provider<CourseReservePresenterImpl> implProvider;

  /**
   * Stores references only; neither the module nor the provider is called until get().
   */
  public PresenterModule_CourseReservePresenterFactory(PresenterModule module,
      Provider<CourseReservePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CourseReservePresenter get() {
    return courseReservePresenter(module, implProvider.get());
  }

  public static PresenterModule_CourseReservePresenterFactory create(PresenterModule module,
      Provider<CourseReservePresenterImpl> implProvider) {
    return new PresenterModule_CourseReservePresenterFactory(module, implProvider);
  }

  /** Proxies {@link PresenterModule#courseReservePresenter(CourseReservePresenterImpl)}. */
  public static CourseReservePresenter courseReservePresenter(PresenterModule instance,
      CourseReservePresenterImpl impl) {
    // A caller that already holds an impl can use this static form to reach the module method
    // directly. A null result still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.courseReservePresenter(impl));
  }
}
