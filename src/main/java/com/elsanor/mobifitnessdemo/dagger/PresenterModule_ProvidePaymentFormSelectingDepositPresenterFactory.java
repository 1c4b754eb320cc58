/*
 * Builds a PaymentFormSelectingDepositPresenter from six provided values: account, payment and
 * country logic, the argument and result storages, and the pinnable info sender. These are handed,
 * with the stored PresenterModule, to providePaymentFormSelectingDepositPresenter. Calling the
 * constructor or create only records the providers, and resolution waits until get(). Every get()
 * repeats the provider lookups and the module call. Whether two calls share objects therefore
 * depends on the providers and the module, not on this class. The static method offers the same
 * null-checked construction to callers that hold the values directly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory implements Factory<PaymentFormSelectingDepositPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The providers are taken in the same order in which the module method takes their values, with
   * country logic in third place, and create mirrors this signature exactly.
   */
  public PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormSelectingDepositPresenter get() {
    // Because arguments are evaluated left to right, an exception from an earlier provider stops
    // the later lookups and skips the module call.
    return providePaymentFormSelectingDepositPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvidePaymentFormSelectingDepositPresenterFactory(module, accountLogicProvider, paymentLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static PaymentFormSelectingDepositPresenter providePaymentFormSelectingDepositPresenter(
      PresenterModule module, AccountLogic accountLogic, PaymentLogic paymentLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // If the module returns null, this line throws a NullPointerException instead of passing a
    // null presenter back to get().
    return Preconditions.checkNotNullFromProvides(module.providePaymentFormSelectingDepositPresenter( accountLogic,  paymentLogic,  countryLogic,  argsStorage,  resultStorage,  pinnableInfoSender));
  }
}
