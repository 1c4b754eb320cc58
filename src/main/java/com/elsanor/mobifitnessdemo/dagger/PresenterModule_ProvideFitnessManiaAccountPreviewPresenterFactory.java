/*
 * Builds a FitnessManiaAccountPreviewPresenter from AccountLogic, PurchaseLogic and ArgsStorage
 * through the module's provideFitnessManiaAccountPreviewPresenter. The factory stores the module
 * with one provider per input. get() resolves the three inputs and delegates to the static method,
 * which makes the module call and throws on a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory implements Factory<FitnessManiaAccountPreviewPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Stores the three providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public FitnessManiaAccountPreviewPresenter get() {
    // Arguments are evaluated left to right: AccountLogic, then PurchaseLogic, then ArgsStorage.
    // Each get() asks every provider again rather than caching a value.
    return provideFitnessManiaAccountPreviewPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  public static FitnessManiaAccountPreviewPresenter provideFitnessManiaAccountPreviewPresenter(
      PresenterModule instance, AccountLogic accountLogic, PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage) {
    // Callers that already hold the three instances can call this directly and still get the same
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaAccountPreviewPresenter(accountLogic, purchaseLogic, argsStorage));
  }
}
