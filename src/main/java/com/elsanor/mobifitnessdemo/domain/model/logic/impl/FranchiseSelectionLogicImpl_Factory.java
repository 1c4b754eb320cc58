/*
 * Supplies FranchiseSelectionLogicImpl instances from three providers: server API, server
 * preferences and customer properties. get() resolves each provider on every call and passes the
 * results to newInstance(), which runs the constructor. create() is a static shorthand for the
 * constructor.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseSelectionLogicImpl_Factory implements Factory<FranchiseSelectionLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  public FranchiseSelectionLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.serverApiProvider = serverApiProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public FranchiseSelectionLogicImpl get() {
    // Each call asks all three providers anew, so whether callers share one instance depends on
    // the providers and on whatever wraps this factory, not on this class.
    return newInstance(serverApiProvider.get(), serverPrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static FranchiseSelectionLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new FranchiseSelectionLogicImpl_Factory(serverApiProvider, serverPrefsProvider, customerPropertiesProvider);
  }

  public static FranchiseSelectionLogicImpl newInstance(ServerApi serverApi,
      ServerPrefs serverPrefs, CustomerProperties customerProperties) {
    // The three parameter types differ, so the compiler rejects any reordering against the
    // constructor.
    return new FranchiseSelectionLogicImpl(serverApi, serverPrefs, customerProperties);
  }
}
