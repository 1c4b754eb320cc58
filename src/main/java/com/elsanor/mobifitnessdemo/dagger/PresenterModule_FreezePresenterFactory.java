/*
 * Supplies a FreezePresenter from the module's freezePresenter method, giving it purchase logic
 * and account logic taken from two providers each time get() is called. The result is
 * null-checked, and nothing is cached.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_FreezePresenterFactory implements Factory<FreezePresenter> {
  private final PresenterModule module;

  /**
   * Purchase logic comes before account logic here. This matches the module method's parameter
   * order rather than the account-first order used by the other factories in this package.
   */
  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_FreezePresenterFactory(PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public FreezePresenter get() {
    // Both providers are queried on every call, purchase logic first.
    return freezePresenter(module, purchaseLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_FreezePresenterFactory create(PresenterModule module,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_FreezePresenterFactory(module, purchaseLogicProvider, accountLogicProvider);
  }

  /** Proxies {@link PresenterModule#freezePresenter(PurchaseLogic, AccountLogic)}. */
  public static FreezePresenter freezePresenter(PresenterModule instance,
      PurchaseLogic purchaseLogic, AccountLogic accountLogic) {
    // A null return from freezePresenter raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.freezePresenter(purchaseLogic, accountLogic));
  }
}
