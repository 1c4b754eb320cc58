/*
 * Gives a PointsJobService its AccountLogic and FranchisePrefs from two Dagger providers.
 * injectMembers asks each provider once and passes the results to the static setters, which write
 * the service's fields directly. Because the setters take ready values, a caller can fill one
 * field without touching the other provider.
 */
package com.elsanor.mobifitnessdemo.android.job;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsJobService_MembersInjector implements MembersInjector<PointsJobService> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PointsJobService_MembersInjector(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  public static MembersInjector<PointsJobService> create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PointsJobService_MembersInjector(accountLogicProvider, franchisePrefsProvider);
  }

  @Override
  public void injectMembers(PointsJobService instance) {
    // Fields are filled in order, account logic first. Nothing here checks for null, so a null
    // from a provider is stored as is.
    injectAccountLogic(instance, accountLogicProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
  }

  public static void injectAccountLogic(PointsJobService instance, AccountLogic accountLogic) {
    instance.accountLogic = accountLogic;
  }

  public static void injectFranchisePrefs(PointsJobService instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }
}
