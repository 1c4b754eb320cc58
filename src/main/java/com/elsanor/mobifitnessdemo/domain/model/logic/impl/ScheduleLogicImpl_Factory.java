/*
 * Builds ScheduleLogicImpl objects from nine dependency providers. The constructor or create only
 * stores the providers. Each get() then pulls one value from every provider and hands all nine to
 * newInstance, which calls the ScheduleLogicImpl constructor. Nothing is cached here, so every
 * get() returns a new ScheduleLogicImpl; whether its dependencies are shared depends on what each
 * provider returns. newInstance can also be called directly with ready objects, and then no
 * provider is used.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, this object can itself be passed wherever a
 * Provider<ScheduleLogicImpl> is expected.
 */
public final class ScheduleLogicImpl_Factory implements Factory<ScheduleLogicImpl> {
  /**
   * The providers are read lazily and none is called before get(). A null provider stored here
   * therefore fails with a NullPointerException only when get() runs, not when the factory is
   * built.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  private final Provider<SchedulePrefs> schedulePrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<EtagManager> etagManagerProvider;

  /**
   * Stores the nine providers exactly as given, with no null checks and no calls to any of them.
   */
  public ScheduleLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<NotificationLogic> notificationLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      Provider<SchedulePrefs> schedulePrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<DatabaseHelper> dbProvider,
      Provider<EtagManager> etagManagerProvider) {
    this.serverApiProvider = serverApiProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
    this.schedulePrefsProvider = schedulePrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.dbProvider = dbProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public ScheduleLogicImpl get() {
    // Calls each provider once per get(), from left to right in this order. If any provider
    // throws, the exception propagates and no ScheduleLogicImpl is built.
    return newInstance(serverApiProvider.get(), apiEndpointProvider.get(), notificationLogicProvider.get(), clubLogicProvider.get(), scheduleFilterDataSourceProvider.get(), schedulePrefsProvider.get(), franchisePrefsProvider.get(), dbProvider.get(), etagManagerProvider.get());
  }

  /**
   * Static route to the constructor that takes the same nine providers in the same order; it adds
   * no checks of its own.
   */
  public static ScheduleLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<NotificationLogic> notificationLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      Provider<SchedulePrefs> schedulePrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<DatabaseHelper> dbProvider,
      Provider<EtagManager> etagManagerProvider) {
    return new ScheduleLogicImpl_Factory(serverApiProvider, apiEndpointProvider, notificationLogicProvider, clubLogicProvider, scheduleFilterDataSourceProvider, schedulePrefsProvider, franchisePrefsProvider, dbProvider, etagManagerProvider);
  }

  /**
   * Passes its nine arguments by position to the ScheduleLogicImpl constructor, so this order must
   * stay in step with that constructor's parameter list.
   */
  public static ScheduleLogicImpl newInstance(ServerApi serverApi, ApiEndpoint apiEndpoint,
      NotificationLogic notificationLogic, ClubLogic clubLogic,
      ScheduleFilterDataSource scheduleFilterDataSource, SchedulePrefs schedulePrefs,
      FranchisePrefs franchisePrefs, DatabaseHelper db, EtagManager etagManager) {
    return new ScheduleLogicImpl(serverApi, apiEndpoint, notificationLogic, clubLogic, scheduleFilterDataSource, schedulePrefs, franchisePrefs, db, etagManager);
  }
}
