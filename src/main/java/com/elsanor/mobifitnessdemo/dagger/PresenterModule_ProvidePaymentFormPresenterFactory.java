/*
 * Builds a PaymentFormPresenter on demand by taking one value from each of six providers and
 * passing them, together with the stored PresenterModule, to the module's
 * providePaymentFormPresenter method. The constructor and create only store the module and the
 * providers, so no dependency is resolved until get() runs. Each get() asks the providers again
 * and calls the module again, and this class keeps no presenter between calls. The static
 * providePaymentFormPresenter gives a caller that already holds the six values the same
 * construction and null check without going through providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePaymentFormPresenterFactory implements Factory<PaymentFormPresenter> {
  /**
   * The module does the actual construction, and this same instance is reused for every get()
   * call.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ProvidePaymentFormPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public PaymentFormPresenter get() {
    // Java evaluates these arguments left to right, so account logic is resolved first and the
    // pinnable info sender last. If any provider throws, the later providers and the module method
    // are never reached.
    return providePaymentFormPresenter(module, accountLogicProvider.get(), paymentLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProvidePaymentFormPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProvidePaymentFormPresenterFactory(module, accountLogicProvider, paymentLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static PaymentFormPresenter providePaymentFormPresenter(PresenterModule module, AccountLogic accountLogic,
      PaymentLogic paymentLogic, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either returns a non-null presenter or fails here.
    return Preconditions.checkNotNullFromProvides(module.providePaymentFormPresenter( accountLogic,  paymentLogic,  franchisePrefs,  argsStorage,  resultStorage,  pinnableInfoSender));
  }
}
