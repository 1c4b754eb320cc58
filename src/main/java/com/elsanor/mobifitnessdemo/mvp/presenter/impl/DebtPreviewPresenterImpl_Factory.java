/*
 * Builds DebtPreviewPresenterImpl objects from six providers: account logic, franchise
 * preferences, debt logic, country logic, customer properties and argument storage. create or the
 * constructor stores the providers once. On every call, get resolves each of them and hands the
 * results to newInstance, which calls the presenter constructor. No presenter is cached, so
 * repeated get calls return different instances, while sharing of the dependencies depends on how
 * each provider was bound.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtPreviewPresenterImpl_Factory implements Factory<DebtPreviewPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Only records the providers; a null provider would not fail here but at the point get calls it.
   */
  public DebtPreviewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public DebtPreviewPresenterImpl get() {
    // The six values are resolved in the presenter constructor's parameter order, with franchise
    // preferences second and argument storage last.
    return newInstance(
        accountLogicProvider.get(),
        franchisePrefsProvider.get(),
        debtLogicProvider.get(),
        countryLogicProvider.get(),
        customerPropertiesProvider.get(),
        argsStorageProvider.get());
  }

  /**
   * Static factory method producing the same object as the constructor.
   */
  public static DebtPreviewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new DebtPreviewPresenterImpl_Factory(
        accountLogicProvider,
        franchisePrefsProvider,
        debtLogicProvider,
        countryLogicProvider,
        customerPropertiesProvider,
        argsStorageProvider);
  }

  /**
   * Constructs the presenter from ready dependencies; it is also the single construction path used
   * by get.
   */
  public static DebtPreviewPresenterImpl newInstance(
      AccountLogic accountLogic,
      FranchisePrefs franchisePrefs,
      DebtLogic debtLogic,
      CountryLogic countryLogic,
      CustomerProperties customerProperties,
      ArgsStorage argsStorage) {
    return new DebtPreviewPresenterImpl(
        accountLogic,
        franchisePrefs,
        debtLogic,
        countryLogic,
        customerProperties,
        argsStorage);
  }
}
