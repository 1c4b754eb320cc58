/*
 * Builds CountryLogicImpl for Dagger from four providers: the server API, club and account
 * preferences, and a money-format factory. get resolves all four when called and hands them to
 * newInstance, which runs the CountryLogicImpl constructor. create and the public constructor only
 * store the providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLogicImpl_Factory implements Factory<CountryLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  public CountryLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  @Override
  public CountryLogicImpl get() {
    // Each call yields a new CountryLogicImpl, pulling serverApi, clubPrefs, moneyFormatFactory
    // and accountPrefs in that order.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), moneyFormatFactoryProvider.get(), accountPrefsProvider.get());
  }

  public static CountryLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new CountryLogicImpl_Factory(serverApiProvider, clubPrefsProvider, moneyFormatFactoryProvider, accountPrefsProvider);
  }

  /**
   * ClubPrefs comes before MoneyFormatFactory and AccountPrefs comes last; callers building the
   * object directly must keep that order.
   */
  public static CountryLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs,
      MoneyFormatFactory moneyFormatFactory, AccountPrefs accountPrefs) {
    return new CountryLogicImpl(serverApi, clubPrefs, moneyFormatFactory, accountPrefs);
  }
}
