/*
 * Wires a ServiceKitPresenter from seven dependencies: account, purchase and club logic, franchise
 * preferences, argument and result storage, and a pinnable info sender. Each arrives as a Provider
 * stored by the constructor or by create. get() resolves all seven in declaration order and
 * forwards them to PresenterModule.serviceKitPresenter through the static helper, which refuses a
 * null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ServiceKitPresenterFactory implements Factory<ServiceKitPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ServiceKitPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ServiceKitPresenter get() {
    // Every provider is queried on each get() call, left to right from accountLogicProvider to
    // pinnableInfoSenderProvider. If one throws, the later ones are not reached and the module
    // method is not invoked.
    return serviceKitPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor. Because the seven Provider
   * types are all distinct, passing them in the wrong order fails to compile instead of silently
   * swapping dependencies.
   */
  public static PresenterModule_ServiceKitPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ServiceKitPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ServiceKitPresenter serviceKitPresenter(PresenterModule instance,
      AccountLogic accountLogic, PurchaseLogic purchaseLogic, ClubLogic clubLogic,
      FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // The module method receives already-resolved objects rather than providers, so it sees one
    // instance of each dependency per call. A null return triggers the exception from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.serviceKitPresenter(accountLogic, purchaseLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
