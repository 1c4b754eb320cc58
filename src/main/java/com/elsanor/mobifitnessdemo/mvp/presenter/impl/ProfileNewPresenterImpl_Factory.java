/*
 * Creates a new ProfileNewPresenterImpl on each call of get from eleven providers. They cover
 * account, purchase, debt, deposit, country and club logic, franchise preferences, customer
 * properties, the account document data source, argument storage and the pinnable info sender.
 * Construction via the constructor or create only records the providers. get resolves all eleven
 * once, in declaration order, and hands the results to newInstance, which calls the presenter
 * constructor with the same order. No other state is kept, so the same factory can be asked for
 * presenters repeatedly.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNewPresenterImpl_Factory
    implements Factory<ProfileNewPresenterImpl> {
  /**
   * Each of the eleven fields is final and holds a provider rather than a value, so dependencies
   * are looked up at every call of get and never when the factory is made.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * customerPropertiesProvider and accountDocumentDataSourceProvider are the two dependencies this
   * presenter takes that none of the other presenter factories here take; they sit in positions
   * eight and nine of every argument list.
   */
  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Parameter positions here, in create and in newInstance must stay aligned with the field each
   * value is stored in. No null checks are made, so a null provider fails only when get
   * dereferences it.
   */
  public ProfileNewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.accountDocumentDataSourceProvider = accountDocumentDataSourceProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewPresenterImpl get() {
    // Eleven provider lookups per call, evaluated left to right. If the ninth,
    // accountDocumentDataSourceProvider, throws, the eight values already obtained are discarded,
    // argsStorageProvider and pinnableInfoSenderProvider are never called, and no presenter is
    // built. On success, one get costs exactly eleven provider calls.
    return newInstance(
        accountLogicProvider.get(),
        purchaseLogicProvider.get(),
        debtLogicProvider.get(),
        depositLogicProvider.get(),
        countryLogicProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get(),
        customerPropertiesProvider.get(),
        accountDocumentDataSourceProvider.get(),
        argsStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves no provider, so creating the factory never
   * triggers any dependency lookup.
   */
  public static ProfileNewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileNewPresenterImpl_Factory(
        accountLogicProvider,
        purchaseLogicProvider,
        debtLogicProvider,
        depositLogicProvider,
        countryLogicProvider,
        clubLogicProvider,
        franchisePrefsProvider,
        customerPropertiesProvider,
        accountDocumentDataSourceProvider,
        argsStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Direct construction path that ignores the providers and is shared by get. The eleven parameter
   * types are all different, so an argument moved to another position stops compilation instead of
   * passing the wrong object.
   */
  public static ProfileNewPresenterImpl newInstance(
      AccountLogic accountLogic,
      PurchaseLogic purchaseLogic,
      DebtLogic debtLogic,
      DepositLogic depositLogic,
      CountryLogic countryLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties,
      AccountDocumentDataSource accountDocumentDataSource,
      ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ProfileNewPresenterImpl(
        accountLogic,
        purchaseLogic,
        debtLogic,
        depositLogic,
        countryLogic,
        clubLogic,
        franchisePrefs,
        customerProperties,
        accountDocumentDataSource,
        argsStorage,
        pinnableInfoSender);
  }
}
