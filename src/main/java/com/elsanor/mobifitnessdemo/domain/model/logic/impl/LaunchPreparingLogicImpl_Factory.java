/*
 * Assembles LaunchPreparingLogicImpl from fourteen providers. They cover the server API, four
 * other logic components, crash reporting, four preference stores, argument storage, the database
 * helper and the ETag manager. The constructor and static create() only store the providers; no
 * dependency is resolved until get() runs. Each get() resolves all fourteen and passes them, in a
 * fixed order, to newInstance(), which calls the LaunchPreparingLogicImpl constructor. Because the
 * result depends on other logic objects such as AccountLogic and FranchiseLogic, resolving it may
 * also build those through their own providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is one final provider. The field order mirrors the parameter order of the
 * constructor, create() and newInstance(), which keeps the positional wiring easy to check.
 */
public final class LaunchPreparingLogicImpl_Factory implements Factory<LaunchPreparingLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<SchedulePrefs> schedulePrefsProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Named dbProvider rather than after its type; its value reaches newInstance() as the thirteenth
   * argument, db.
   */
  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<EtagManager> etagManagerProvider;

  /**
   * Stores the fourteen providers exactly as given, without calling any of them, so building the
   * factory has no effect on the dependencies themselves.
   */
  public LaunchPreparingLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<SchedulePrefs> schedulePrefsProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<DatabaseHelper> dbProvider,
      Provider<EtagManager> etagManagerProvider) {
    this.serverApiProvider = serverApiProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.schedulePrefsProvider = schedulePrefsProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.dbProvider = dbProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public LaunchPreparingLogicImpl get() {
    // Java evaluates these arguments left to right, so a single call makes fourteen provider
    // calls, starting with serverApiProvider and ending with etagManagerProvider. If, say, the
    // fifth (franchiseLogicProvider) throws, the remaining nine are never asked and no instance is
    // returned.
    return newInstance(serverApiProvider.get(), accountLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchiseLogicProvider.get(), eventRatingLogicProvider.get(), crashReportingServiceProvider.get(), appPrefsProvider.get(), accountPrefsProvider.get(), schedulePrefsProvider.get(), serverPrefsProvider.get(), argsStorageProvider.get(), dbProvider.get(), etagManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; callers that hold the providers can use either.
   */
  public static LaunchPreparingLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<SchedulePrefs> schedulePrefsProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<DatabaseHelper> dbProvider,
      Provider<EtagManager> etagManagerProvider) {
    return new LaunchPreparingLogicImpl_Factory(serverApiProvider, accountLogicProvider, clubLogicProvider, countryLogicProvider, franchiseLogicProvider, eventRatingLogicProvider, crashReportingServiceProvider, appPrefsProvider, accountPrefsProvider, schedulePrefsProvider, serverPrefsProvider, argsStorageProvider, dbProvider, etagManagerProvider);
  }

  public static LaunchPreparingLogicImpl newInstance(ServerApi serverApi,
      AccountLogic accountLogic, ClubLogic clubLogic, CountryLogic countryLogic,
      FranchiseLogic franchiseLogic, EventRatingLogic eventRatingLogic,
      CrashReportingService crashReportingService, AppPrefs appPrefs, AccountPrefs accountPrefs,
      SchedulePrefs schedulePrefs, ServerPrefs serverPrefs, ArgsStorage argsStorage,
      DatabaseHelper db, EtagManager etagManager) {
    // Parameters are passed by position. The fourteen types are all distinct, so a misordered
    // argument is a compile error rather than a silent miswiring.
    return new LaunchPreparingLogicImpl(serverApi, accountLogic, clubLogic, countryLogic, franchiseLogic, eventRatingLogic, crashReportingService, appPrefs, accountPrefs, schedulePrefs, serverPrefs, argsStorage, db, etagManager);
  }
}
