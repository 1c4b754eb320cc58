/*
 * Supplies SplashPresenterImpl instances for Dagger from four dependency providers: account,
 * launch-preparing, app-usage and franchise-selection logic. create() or the constructor keeps the
 * providers. Each get() resolves all four and passes them to newInstance(), which constructs a new
 * presenter every time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  /**
   * Held as providers so dependencies are fetched on each get() call rather than once when the
   * factory is created.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LaunchPreparingLogic> launchPreparingLogicProvider;

  private final Provider<AppUsageLogic> appUsageLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  /**
   * No null checks happen here, so a missing provider fails later, inside get().
   */
  public SplashPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<LaunchPreparingLogic> launchPreparingLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.launchPreparingLogicProvider = launchPreparingLogicProvider;
    this.appUsageLogicProvider = appUsageLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // Providers are queried in argument order, left to right. An exception from any one of them
    // stops construction.
    return newInstance(accountLogicProvider.get(), launchPreparingLogicProvider.get(), appUsageLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static SplashPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<LaunchPreparingLogic> launchPreparingLogicProvider,
      Provider<AppUsageLogic> appUsageLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new SplashPresenterImpl_Factory(accountLogicProvider, launchPreparingLogicProvider, appUsageLogicProvider, franchiseSelectionLogicProvider);
  }

  /**
   * Lets callers build the presenter from ready objects without providers. The argument order
   * matches the presenter constructor.
   */
  public static SplashPresenterImpl newInstance(AccountLogic accountLogic,
      LaunchPreparingLogic launchPreparingLogic, AppUsageLogic appUsageLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    return new SplashPresenterImpl(accountLogic, launchPreparingLogic, appUsageLogic, franchiseSelectionLogic);
  }
}
