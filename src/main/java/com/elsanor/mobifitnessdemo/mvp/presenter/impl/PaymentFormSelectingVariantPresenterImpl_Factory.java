/*
 * Produces PaymentFormSelectingVariantPresenterImpl instances from five providers: account and
 * payment logic, argument storage, result storage and the pinnable info sender. The fields are set
 * once in the constructor, or through create, and never change. get() resolves every provider and
 * hands the values to newInstance, which calls the presenter constructor, so each get() returns a
 * new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormSelectingVariantPresenterImpl_Factory implements Factory<PaymentFormSelectingVariantPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only stores the providers, and no dependency is created until get() is called.
   */
  public PaymentFormSelectingVariantPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingVariantPresenterImpl get() {
    // Evaluation order is account, payment, args storage, result storage, pinnable sender. The two
    // storage types differ, so mixing them up fails to compile.
    return newInstance(accountLogicProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Creates a new factory from the same five providers, equivalent to calling the constructor.
   */
  public static PaymentFormSelectingVariantPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider, Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider, Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PaymentFormSelectingVariantPresenterImpl_Factory(accountLogicProvider, paymentLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Lets callers build the presenter from resolved objects without providers, and passes them
   * unchanged and unchecked.
   */
  public static PaymentFormSelectingVariantPresenterImpl newInstance(AccountLogic accountLogic,
      PaymentLogic paymentLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new PaymentFormSelectingVariantPresenterImpl(accountLogic, paymentLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
