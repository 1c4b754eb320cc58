/*
 * Makes NewsLogicImpl objects from providers of the server API, club preferences and the database
 * helper. Each get() resolves all three and passes them through newInstance() to the constructor.
 * create() is a static alias for the constructor.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsLogicImpl_Factory implements Factory<NewsLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<DatabaseHelper> databaseProvider;

  public NewsLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<DatabaseHelper> databaseProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsLogicImpl get() {
    // A new NewsLogicImpl is built on every call. The providers are asked in argument order, and
    // if one throws, the rest are not called.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), databaseProvider.get());
  }

  public static NewsLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<DatabaseHelper> databaseProvider) {
    return new NewsLogicImpl_Factory(serverApiProvider, clubPrefsProvider, databaseProvider);
  }

  public static NewsLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs,
      DatabaseHelper database) {
    return new NewsLogicImpl(serverApi, clubPrefs, database);
  }
}
