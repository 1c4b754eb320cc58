/*
 * Builds PaymentFormSelectingDepositPresenterImpl objects from six providers: account, payment and
 * country logic, argument storage, result storage, and the pinnable info sender. The constructor
 * and create just record the providers. get() asks each provider for one value in declaration
 * order and passes all six to newInstance, which holds the only constructor call. Argument storage
 * and result storage arrive as two separate providers, so the presenter receives one object from
 * each per get().
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormSelectingDepositPresenterImpl_Factory implements Factory<PaymentFormSelectingDepositPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The provider references are stored unchecked in final fields and never replaced, so the
   * factory is fixed after construction.
   */
  public PaymentFormSelectingDepositPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingDepositPresenterImpl get() {
    // Providers are called left to right, from account logic through the pinnable info sender, and
    // an exception in one stops the rest and no presenter is returned.
    return newInstance(accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static helper with the same parameters and order as the constructor. It allocates a new
   * factory per call.
   */
  public static PaymentFormSelectingDepositPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider, Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider, Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PaymentFormSelectingDepositPresenterImpl_Factory(accountLogicProvider, paymentLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * The presenter is constructed only here, with arguments in the same order as the parameters, so
   * a change to the presenter's constructor must be mirrored in this method and in get().
   */
  public static PaymentFormSelectingDepositPresenterImpl newInstance(AccountLogic accountLogic,
      PaymentLogic paymentLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormSelectingDepositPresenterImpl(accountLogic, paymentLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
