/*
 * Builds EventRatingLogicImpl for Dagger from providers of the server API, franchise preferences
 * and the database helper. get resolves the three in field order and passes them to newInstance,
 * which calls the constructor. create is a static alias of the constructor, which only stores the
 * providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRatingLogicImpl_Factory implements Factory<EventRatingLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public EventRatingLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public EventRatingLogicImpl get() {
    // A fresh EventRatingLogicImpl is made on every call; any sharing across calls comes only from
    // how the three providers are bound.
    return newInstance(serverApiProvider.get(), franchisePrefsProvider.get(), databaseHelperProvider.get());
  }

  public static EventRatingLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new EventRatingLogicImpl_Factory(serverApiProvider, franchisePrefsProvider, databaseHelperProvider);
  }

  public static EventRatingLogicImpl newInstance(ServerApi serverApi,
      FranchisePrefs franchisePrefs, DatabaseHelper databaseHelper) {
    return new EventRatingLogicImpl(serverApi, franchisePrefs, databaseHelper);
  }
}
