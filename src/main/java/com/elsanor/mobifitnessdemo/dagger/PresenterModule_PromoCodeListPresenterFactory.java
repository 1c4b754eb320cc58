/*
 * Supplies a ReferralCodeListPresenter through the module's promoCodeListPresenter method, which
 * takes a ReferralCodeListPresenterImpl from the injected provider and returns it as the interface
 * type. get() and the static helper share one path, so a caller that already holds an
 * implementation can skip the provider.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ReferralCodeListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ReferralCodeListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PromoCodeListPresenterFactory implements Factory<ReferralCodeListPresenter> {
  private final PresenterModule module;

  private final Provider<ReferralCodeListPresenterImpl> implProvider;

  public PresenterModule_PromoCodeListPresenterFactory(PresenterModule module,
      Provider<ReferralCodeListPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReferralCodeListPresenter get() {
    return promoCodeListPresenter(module, implProvider.get());
  }

  public static PresenterModule_PromoCodeListPresenterFactory create(PresenterModule module,
      Provider<ReferralCodeListPresenterImpl> implProvider) {
    return new PresenterModule_PromoCodeListPresenterFactory(module, implProvider);
  }

  public static ReferralCodeListPresenter promoCodeListPresenter(PresenterModule instance,
      ReferralCodeListPresenterImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers do not receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.promoCodeListPresenter(impl));
  }
}
