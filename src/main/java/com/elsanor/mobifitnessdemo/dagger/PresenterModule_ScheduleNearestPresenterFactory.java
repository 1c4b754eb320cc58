/*
 * Exposes a ScheduleNearestPresenter through PresenterModule, which receives a
 * ScheduleNearestPresenterImpl from implProvider and chooses what to return under the interface
 * type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleNearestPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ScheduleNearestPresenterFactory implements Factory<ScheduleNearestPresenter> {
  private final PresenterModule module;

  private final Provider<ScheduleNearestPresenterImpl> implProvider;

  public PresenterModule_ScheduleNearestPresenterFactory(PresenterModule module,
      Provider<ScheduleNearestPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleNearestPresenter get() {
    // The implementation is fetched from implProvider on each call and passed straight to the
    // module.
    return scheduleNearestPresenter(module, implProvider.get());
  }

  public static PresenterModule_ScheduleNearestPresenterFactory create(PresenterModule module,
      Provider<ScheduleNearestPresenterImpl> implProvider) {
    return new PresenterModule_ScheduleNearestPresenterFactory(module, implProvider);
  }

  public static ScheduleNearestPresenter scheduleNearestPresenter(PresenterModule instance,
      ScheduleNearestPresenterImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of get()
    // receives either a non-null presenter or an exception.
    return Preconditions.checkNotNullFromProvides(instance.scheduleNearestPresenter(impl));
  }
}
