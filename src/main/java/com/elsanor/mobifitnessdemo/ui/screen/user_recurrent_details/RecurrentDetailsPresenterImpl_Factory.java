/*
 * Creates RecurrentDetailsPresenterImpl instances from four providers: account, purchase and
 * country logic plus a foreground RxJava Scheduler. get() resolves each provider once per call and
 * passes the values to newInstance, which invokes the presenter's constructor in the same order.
 * create builds the factory without resolving anything.
 */
package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Records that a javax.inject.Named qualifier is used by this presenter's injection points. One of
 * these providers must therefore come from a binding with that name, not from an unqualified one.
 */
@QualifierMetadata("javax.inject.Named")
public final class RecurrentDetailsPresenterImpl_Factory implements Factory<RecurrentDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<Scheduler> foregroundSchedulerProvider;

  public RecurrentDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<Scheduler> foregroundSchedulerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public RecurrentDetailsPresenterImpl get() {
    // A new presenter is built on every call and nothing is cached. An exception from any
    // provider's get() aborts the call before the constructor runs.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), countryLogicProvider.get(), foregroundSchedulerProvider.get());
  }

  public static RecurrentDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<Scheduler> foregroundSchedulerProvider) {
    return new RecurrentDetailsPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, countryLogicProvider, foregroundSchedulerProvider);
  }

  public static RecurrentDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, CountryLogic countryLogic, Scheduler foregroundScheduler) {
    return new RecurrentDetailsPresenterImpl(accountLogic, purchaseLogic, countryLogic, foregroundScheduler);
  }
}
