/*
 * Creates ProfileDebtsPresenterImpl instances from eight providers: account, debt, country and
 * club logic, franchise preferences, argument and result storage, and the pinnable info sender.
 * The constructor and create only record the providers. get resolves each one exactly once, in
 * declaration order, and forwards the eight values to newInstance. The only state is the eight
 * final fields, so one factory can serve any number of get calls, each yielding a fresh presenter.
 * Whether the dependencies themselves are shared between presenters depends on what each provider
 * returns.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDebtsPresenterImpl_Factory
    implements Factory<ProfileDebtsPresenterImpl> {
  /**
   * All eight provider fields are final and assigned once in the constructor, so get can be called
   * repeatedly, and from different callers, without changing the factory.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Parameter order is the order get later passes values on. No null checks are made, so a null
   * provider fails with a NullPointerException only when get reaches it.
   */
  public ProfileDebtsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileDebtsPresenterImpl get() {
    // Eight provider lookups per call, left to right. If, for example, the fifth lookup
    // (franchisePrefsProvider) throws, the four values already obtained are dropped and the last
    // three providers are never asked.
    return newInstance(
        accountLogicProvider.get(),
        debtLogicProvider.get(),
        countryLogicProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Static wrapper around the constructor that resolves nothing; the first provider call happens
   * at the first get on the returned factory.
   */
  public static ProfileDebtsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileDebtsPresenterImpl_Factory(
        accountLogicProvider,
        debtLogicProvider,
        countryLogicProvider,
        clubLogicProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Each parameter has a different type, so an argument placed in the wrong position is a compile
   * error rather than a wrong dependency. The presenter is built only from these values and never
   * touches the providers.
   */
  public static ProfileDebtsPresenterImpl newInstance(
      AccountLogic accountLogic,
      DebtLogic debtLogic,
      CountryLogic countryLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ProfileDebtsPresenterImpl(
        accountLogic,
        debtLogic,
        countryLogic,
        clubLogic,
        franchisePrefs,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
