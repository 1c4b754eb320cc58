/*
 * Supplies UserRentPresenterImpl instances for Dagger, using the same four dependency types in the
 * same order as the rent details factory: account, rent and country logic and club preferences.
 * The providers are captured once. Each get() resolves them and hands them to newInstance(),
 * returning a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRentPresenterImpl_Factory implements Factory<UserRentPresenterImpl> {
  /**
   * Stored as providers so values are fetched on each get() call.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<RentLogic> rentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Accepts providers as given with no null checks, so faults appear only when get() runs.
   */
  public UserRentPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<RentLogic> rentLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.rentLogicProvider = rentLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public UserRentPresenterImpl get() {
    // Account logic is resolved first and club preferences last. A failing provider stops
    // construction.
    return newInstance(accountLogicProvider.get(), rentLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get());
  }

  public static UserRentPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<RentLogic> rentLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new UserRentPresenterImpl_Factory(accountLogicProvider, rentLogicProvider, countryLogicProvider, clubPrefsProvider);
  }

  /**
   * Builds the presenter from ready objects without providers.
   */
  public static UserRentPresenterImpl newInstance(AccountLogic accountLogic, RentLogic rentLogic,
      CountryLogic countryLogic, ClubPrefs clubPrefs) {
    return new UserRentPresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
  }
}
