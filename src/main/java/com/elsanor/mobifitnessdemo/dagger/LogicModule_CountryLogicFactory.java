/*
 * Produces CountryLogic from four dependencies: ServerApi, ClubPrefs, MoneyFormatFactory and
 * AccountPrefs. get() resolves each one from its provider and passes them, in that order, to
 * LogicModule.countryLogic, whose result is the bound CountryLogic. The factory holds only the
 * module and the providers and keeps no result between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_CountryLogicFactory implements Factory<CountryLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * All four providers are stored as given, and none is called until get(). The constructor,
   * create and countryLogic all list the dependencies in the same order.
   */
  public LogicModule_CountryLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  @Override
  public CountryLogic get() {
    // Java evaluates these arguments left to right, so ServerApi is fetched first and AccountPrefs
    // last, and all four are fetched again on every call.
    return countryLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), moneyFormatFactoryProvider.get(), accountPrefsProvider.get());
  }

  public static LogicModule_CountryLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new LogicModule_CountryLogicFactory(module, serverApiProvider, clubPrefsProvider, moneyFormatFactoryProvider, accountPrefsProvider);
  }

  public static CountryLogic countryLogic(LogicModule instance, ServerApi serverApi,
      ClubPrefs clubPrefs, MoneyFormatFactory mff, AccountPrefs accountPrefs) {
    // The four values go to the module unchanged. A null result raises NullPointerException
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.countryLogic(serverApi, clubPrefs, mff, accountPrefs));
  }
}
