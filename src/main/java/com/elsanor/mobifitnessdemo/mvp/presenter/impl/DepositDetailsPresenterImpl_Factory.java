/*
 * Creates DepositDetailsPresenterImpl objects from eight providers: account, country, club and
 * deposit logic, franchise preferences, customer properties, argument storage and the pinnable
 * info sender. The factory receives its providers through create or the constructor and keeps them
 * in final fields. Each get call resolves all eight providers and passes the values to
 * newInstance, which invokes the presenter constructor, so every call yields a fresh presenter.
 * The factory has no mutable state and leaves any sharing of dependencies to the provider
 * bindings.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it can be handed to a component wherever a Provider of this presenter is
 * needed.
 */
public final class DepositDetailsPresenterImpl_Factory implements Factory<DepositDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores each provider without calling it, so none of the eight dependencies is created until
   * get is called.
   */
  public DepositDetailsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public DepositDetailsPresenterImpl get() {
    // Provider values are taken in the same order as the parameters of newInstance, with country
    // logic before club logic; all eight types differ, so a reordering would be caught at compile
    // time.
    return newInstance(
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        clubLogicProvider.get(),
        depositLogicProvider.get(),
        franchisePrefsProvider.get(),
        customerPropertiesProvider.get(),
        argsStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static DepositDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new DepositDetailsPresenterImpl_Factory(
        accountLogicProvider,
        countryLogicProvider,
        clubLogicProvider,
        depositLogicProvider,
        franchisePrefsProvider,
        customerPropertiesProvider,
        argsStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Used by get and available to callers who already hold the dependencies, so construction
   * happens in one place.
   */
  public static DepositDetailsPresenterImpl newInstance(
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      ClubLogic clubLogic,
      DepositLogic depositLogic,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties,
      ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new DepositDetailsPresenterImpl(
        accountLogic,
        countryLogic,
        clubLogic,
        depositLogic,
        franchisePrefs,
        customerProperties,
        argsStorage,
        pinnableInfoSender);
  }
}
