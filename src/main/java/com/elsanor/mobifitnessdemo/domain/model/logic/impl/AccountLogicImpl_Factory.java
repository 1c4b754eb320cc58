/*
 * Builds AccountLogicImpl for Dagger from twelve providers covering network access, other logic
 * components, preference stores, the database helper and etag handling. The constructor and create
 * only store the providers, and nothing is resolved until get runs. get asks every provider for a
 * value and passes the results positionally to newInstance, which calls the AccountLogicImpl
 * constructor. newInstance can also be called directly to build the object from ready instances
 * without any providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLogicImpl_Factory implements Factory<AccountLogicImpl> {
  /**
   * Each field holds a provider rather than an instance, so a dependency is obtained only when get
   * runs, using whatever the provider returns at that moment.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<EtagManager> etagManagerProvider;

  /**
   * Parameter order here matches get and newInstance. Adding or removing a dependency means
   * changing the fields, this constructor, create, get and newInstance together.
   */
  public AccountLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<DatabaseHelper> dbProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<EtagManager> etagManagerProvider) {
    this.serverApiProvider = serverApiProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.dbProvider = dbProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public AccountLogicImpl get() {
    // Every call constructs a new AccountLogicImpl and calls get on all twelve providers, in order
    // from serverApi to etagManager; if any provider throws, no instance is built. Whether the
    // dependencies themselves are shared between calls depends on how each provider is bound.
    return newInstance(serverApiProvider.get(), apiEndpointProvider.get(), franchiseLogicProvider.get(), clubLogicProvider.get(), eventRatingLogicProvider.get(), appPrefsProvider.get(), franchisePrefsProvider.get(), accountPrefsProvider.get(), customerPropertiesProvider.get(), dbProvider.get(), serverPrefsProvider.get(), etagManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static AccountLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ApiEndpoint> apiEndpointProvider,
      Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<DatabaseHelper> dbProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<EtagManager> etagManagerProvider) {
    return new AccountLogicImpl_Factory(serverApiProvider, apiEndpointProvider, franchiseLogicProvider, clubLogicProvider, eventRatingLogicProvider, appPrefsProvider, franchisePrefsProvider, accountPrefsProvider, customerPropertiesProvider, dbProvider, serverPrefsProvider, etagManagerProvider);
  }

  /**
   * Arguments pass straight through in the order the AccountLogicImpl constructor expects. Every
   * parameter has a distinct type, so a misordered call fails to compile rather than silently
   * swapping dependencies.
   */
  public static AccountLogicImpl newInstance(ServerApi serverApi, ApiEndpoint apiEndpoint,
      FranchiseLogic franchiseLogic, ClubLogic clubLogic, EventRatingLogic eventRatingLogic,
      AppPrefs appPrefs, FranchisePrefs franchisePrefs, AccountPrefs accountPrefs,
      CustomerProperties customerProperties, DatabaseHelper db, ServerPrefs serverPrefs,
      EtagManager etagManager) {
    return new AccountLogicImpl(serverApi, apiEndpoint, franchiseLogic, clubLogic, eventRatingLogic, appPrefs, franchisePrefs, accountPrefs, customerProperties, db, serverPrefs, etagManager);
  }
}
