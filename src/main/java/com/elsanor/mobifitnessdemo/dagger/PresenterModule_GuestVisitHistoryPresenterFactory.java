/*
 * Supplies a GuestVisitHistoryPresenter by passing a GuestVisitHistoryPresenterImpl, obtained from
 * its Provider on each get call, to the module's guestVisitHistoryPresenter method. Code that
 * depends on the interface thus receives whatever object the module returns for that
 * implementation.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GuestVisitHistoryPresenterFactory implements Factory<GuestVisitHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<GuestVisitHistoryPresenterImpl> implProvider;

  public PresenterModule_GuestVisitHistoryPresenterFactory(PresenterModule module,
      Provider<GuestVisitHistoryPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GuestVisitHistoryPresenter get() {
    // The impl Provider is asked again on every call, and nothing is stored between calls.
    return guestVisitHistoryPresenter(module, implProvider.get());
  }

  public static PresenterModule_GuestVisitHistoryPresenterFactory create(PresenterModule module,
      Provider<GuestVisitHistoryPresenterImpl> implProvider) {
    return new PresenterModule_GuestVisitHistoryPresenterFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null
   * instead of a presenter.
   */
  public static GuestVisitHistoryPresenter guestVisitHistoryPresenter(PresenterModule instance,
      GuestVisitHistoryPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.guestVisitHistoryPresenter(impl));
  }
}
