/*
 * Produces ServiceKitPresenterImpl instances for Dagger from seven providers covering account,
 * purchase and club logic, franchise preferences, argument and result storage, and a
 * PinnableInfoSender. Construction, whether direct or through the static create, only records the
 * providers. Each get() then resolves all seven in declaration order and passes the values to
 * newInstance, which invokes the presenter constructor, so a new presenter comes back on every
 * call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceKitPresenterImpl_Factory implements Factory<ServiceKitPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * The sender comes from the mvp.pinnable package, unlike the domain-model dependencies above,
   * but reaches the presenter the same way.
   */
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Keeps references only; no provider is called here, so dependency creation is deferred until
   * get().
   */
  public ServiceKitPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ServiceKitPresenterImpl get() {
    // Resolution order is account, purchase, club, franchise preferences, argument storage, result
    // storage, then the pinnable sender, matching the newInstance parameters; if a provider
    // throws, the later ones are not called and no presenter is created.
    return newInstance(
        accountLogicProvider.get(),
        purchaseLogicProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  public static ServiceKitPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ServiceKitPresenterImpl_Factory(
        accountLogicProvider,
        purchaseLogicProvider,
        clubLogicProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Passes the seven values straight to the presenter constructor in the same order, without
   * checks or changes; a caller that already holds the dependencies can use it to skip the
   * providers.
   */
  public static ServiceKitPresenterImpl newInstance(
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ServiceKitPresenterImpl(
        accountLogic,
        purchaseLogic,
        clubLogic,
        franchisePrefs,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
