/*
 * Supplies PurchaseLogicImpl objects built from the server API, franchise preferences and an
 * ApiEndpoint. get() resolves the three providers on every call and passes the values to
 * newInstance(), which calls the constructor. create() builds the factory just as the constructor
 * does.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseLogicImpl_Factory implements Factory<PurchaseLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Unlike the other two providers, this one supplies an object from the network layer's retrofit
   * package rather than a preference or API component.
   */
  private final Provider<ApiEndpoint> apiEndpointProvider;

  public PurchaseLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ApiEndpoint> apiEndpointProvider) {
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  @Override
  public PurchaseLogicImpl get() {
    // Arguments are evaluated left to right, so the endpoint provider is called last, after the
    // server API and franchise preferences.
    return newInstance(serverApiProvider.get(), franchisePrefsProvider.get(), apiEndpointProvider.get());
  }

  public static PurchaseLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ApiEndpoint> apiEndpointProvider) {
    return new PurchaseLogicImpl_Factory(serverApiProvider, franchisePrefsProvider, apiEndpointProvider);
  }

  public static PurchaseLogicImpl newInstance(ServerApi serverApi,
      FranchisePrefs franchisePrefs, ApiEndpoint apiEndpoint) {
    return new PurchaseLogicImpl(serverApi, franchisePrefs, apiEndpoint);
  }
}
