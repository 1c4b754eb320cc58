/*
 * Supplies UserRentDetailsPresenterImpl instances for Dagger from providers of account, rent and
 * country logic plus club preferences. The constructor or create() holds the providers. get()
 * resolves all four and calls newInstance(), so every call yields a new presenter, while the
 * providers decide whether dependencies are shared.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRentDetailsPresenterImpl_Factory implements Factory<UserRentDetailsPresenterImpl> {
  /**
   * Kept as providers so dependencies are looked up for each presenter, on each get().
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<RentLogic> rentLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Assigns the providers without null checks, so a null provider surfaces as a
   * NullPointerException inside get().
   */
  public UserRentDetailsPresenterImpl_Factory(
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
  public UserRentDetailsPresenterImpl get() {
    // Calls run left to right, from account logic through club preferences. If one throws, nothing
    // is built.
    return newInstance(accountLogicProvider.get(), rentLogicProvider.get(), countryLogicProvider.get(), clubPrefsProvider.get());
  }

  public static UserRentDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<RentLogic> rentLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new UserRentDetailsPresenterImpl_Factory(accountLogicProvider, rentLogicProvider, countryLogicProvider, clubPrefsProvider);
  }

  /**
   * Constructs the presenter straight from resolved objects, the same path get() uses.
   */
  public static UserRentDetailsPresenterImpl newInstance(AccountLogic accountLogic,
      RentLogic rentLogic, CountryLogic countryLogic, ClubPrefs clubPrefs) {
    return new UserRentDetailsPresenterImpl(accountLogic, rentLogic, countryLogic, clubPrefs);
  }
}
