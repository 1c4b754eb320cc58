/*
 * Builds BuyServiceModifierPresenterImpl instances from five providers: account, service-modifier
 * and country logic, club preferences and a foreground RxJava Scheduler. create wraps the
 * providers in a factory whose get() resolves each one and forwards the values to newInstance.
 * newInstance then calls the presenter's constructor with the arguments in that same order.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class BuyServiceModifierPresenterImpl_Factory implements Factory<BuyServiceModifierPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ServiceModifierLogic> serviceModifierLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Typed only as Scheduler, so which scheduler the presenter gets depends entirely on the binding
   * supplied for this provider.
   */
  private final Provider<Scheduler> foregroundSchedulerProvider;

  public BuyServiceModifierPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ServiceModifierLogic> serviceModifierLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<Scheduler> foregroundSchedulerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.serviceModifierLogicProvider = serviceModifierLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public BuyServiceModifierPresenterImpl get() {
    // Each call resolves all five providers again and constructs a new presenter. This factory
    // keeps no instance, so any reuse depends on whoever holds the result.
    return newInstance(accountLogicProvider.get(), serviceModifierLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get(), foregroundSchedulerProvider.get());
  }

  /**
   * Same as calling the constructor, and nothing is resolved until get() is called.
   */
  public static BuyServiceModifierPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServiceModifierLogic> serviceModifierLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<Scheduler> foregroundSchedulerProvider) {
    return new BuyServiceModifierPresenterImpl_Factory(accountLogicProvider, serviceModifierLogicProvider, countryLogicProvider, clubPrefsProvider, foregroundSchedulerProvider);
  }

  /**
   * Static, so callers that already have the five dependencies can build a presenter without
   * wrapping them in providers.
   */
  public static BuyServiceModifierPresenterImpl newInstance(AccountLogic accountLogic,
      ServiceModifierLogic serviceModifierLogic, CountryLogic countryLogic, ClubPrefs clubPrefs,
      Scheduler foregroundScheduler) {
    return new BuyServiceModifierPresenterImpl(accountLogic, serviceModifierLogic, countryLogic, clubPrefs, foregroundScheduler);
  }
}
