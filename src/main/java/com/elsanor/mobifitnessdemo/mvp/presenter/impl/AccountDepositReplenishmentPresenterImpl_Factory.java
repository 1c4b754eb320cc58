/*
 * Supplies AccountDepositReplenishmentPresenterImpl instances from six providers covering account,
 * deposit and country logic, argument and result storage, and a pinnable-info sender. The
 * providers are kept unread until get(). get() then fetches one value from each and forwards them
 * through newInstance to the presenter constructor. No instance is kept, so two get() calls give
 * two distinct presenters.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory, and so a Provider, this object can be injected wherever a Provider of the
 * presenter is needed.
 */
public final class AccountDepositReplenishmentPresenterImpl_Factory implements Factory<AccountDepositReplenishmentPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only assigns fields; a null provider passed here goes unnoticed until get() dereferences it.
   */
  public AccountDepositReplenishmentPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenterImpl get() {
    // The six provider reads happen in this fixed order, once per call. An exception from any of
    // them leaves no partially built presenter behind.
    return newInstance(accountLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and order.
   */
  public static AccountDepositReplenishmentPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new AccountDepositReplenishmentPresenterImpl_Factory(accountLogicProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Use this to build the presenter from already obtained objects, for example in a test. It skips
   * the providers and passes the six values straight to the constructor by position.
   */
  public static AccountDepositReplenishmentPresenterImpl newInstance(AccountLogic accountLogic,
      DepositLogic depositLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new AccountDepositReplenishmentPresenterImpl(accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
