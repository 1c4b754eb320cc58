/*
 * Builds a PaymentFormSelectingVariantPresenter from five provided values: account and payment
 * logic, the argument and result storages, and the pinnable info sender. get() resolves each
 * provider once per call. The static providePaymentFormSelectingVariantPresenter then passes those
 * values to the stored PresenterModule and rejects a null result. Nothing is cached here, so every
 * get() goes through the module again. Unlike the deposit factory, this one involves no country
 * logic and no franchise prefs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory implements Factory<PaymentFormSelectingVariantPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingVariantPresenter get() {
    // Providers are queried in parameter order, from account logic to the pinnable info sender,
    // and each is queried exactly once for this presenter.
    return providePaymentFormSelectingVariantPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * create passes straight through to the constructor and resolves none of the providers.
   */
  public static PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvidePaymentFormSelectingVariantPresenterFactory(module, accountLogicProvider, paymentLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static PaymentFormSelectingVariantPresenter providePaymentFormSelectingVariantPresenter(
      PresenterModule module, AccountLogic accountLogic, PaymentLogic paymentLogic,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // A null from the module's method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePaymentFormSelectingVariantPresenter( accountLogic,  paymentLogic,  argsStorage,  resultStorage,  pinnableInfoSender));
  }
}
