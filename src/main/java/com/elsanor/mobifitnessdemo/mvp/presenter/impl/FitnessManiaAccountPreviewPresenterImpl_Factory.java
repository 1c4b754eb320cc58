/*
 * Supplies FitnessManiaAccountPreviewPresenterImpl instances from three providers for account
 * logic, purchase logic and argument storage. get() resolves each provider and passes the values
 * to newInstance, which makes the one constructor call. The static create method builds the
 * factory from the same providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessManiaAccountPreviewPresenterImpl_Factory implements Factory<FitnessManiaAccountPreviewPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Providers are kept as given and not checked, so a null one fails only when get() dereferences
   * it.
   */
  public FitnessManiaAccountPreviewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public FitnessManiaAccountPreviewPresenterImpl get() {
    // Resolution happens on every call, so each get() returns a new presenter built from whatever
    // the providers give at that moment.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static FitnessManiaAccountPreviewPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new FitnessManiaAccountPreviewPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the presenter without going through
   * providers.
   */
  public static FitnessManiaAccountPreviewPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ArgsStorage argsStorage) {
    return new FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic, argsStorage);
  }
}
