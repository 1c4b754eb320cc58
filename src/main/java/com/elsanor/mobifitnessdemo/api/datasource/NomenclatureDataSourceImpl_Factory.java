/*
 * Builds NomenclatureDataSourceImpl objects for Dagger from providers of a ServerApi, an
 * ApiEndpoint and ShopPrefs. create and the constructor only store the providers. get reads one
 * value from each provider and passes them to newInstance, which calls the constructor, so a new
 * data source is made on every get.
 */
package com.elsanor.mobifitnessdemo.api.datasource;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NomenclatureDataSourceImpl_Factory implements Factory<NomenclatureDataSourceImpl> {
    private final Provider<ServerApi> serverApiProvider;
    private final Provider<ApiEndpoint> apiEndpointProvider;
    private final Provider<ShopPrefs> shopPrefsProvider;

    public NomenclatureDataSourceImpl_Factory(Provider<ServerApi> serverApiProvider,
                                              Provider<ApiEndpoint> apiEndpointProvider,
                                              Provider<ShopPrefs> shopPrefsProvider) {
        this.serverApiProvider = serverApiProvider;
        this.apiEndpointProvider = apiEndpointProvider;
        this.shopPrefsProvider = shopPrefsProvider;
    }

    @Override
    public NomenclatureDataSourceImpl get() {
        // Providers are read in the order serverApi, apiEndpoint, shopPrefs, which matches the
        // newInstance parameter list.
        return newInstance(serverApiProvider.get(), apiEndpointProvider.get(), shopPrefsProvider.get());
    }

  public static NomenclatureDataSourceImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<ShopPrefs> shopPrefsProvider) {
    return new NomenclatureDataSourceImpl_Factory(serverApiProvider, apiEndpointProvider, shopPrefsProvider);
  }

  /**
   * Can be called directly to build a data source from values already on hand, with no providers
   * involved.
   */
  public static NomenclatureDataSourceImpl newInstance(ServerApi serverApi, ApiEndpoint apiEndpoint, ShopPrefs shopPrefs) {
    return new NomenclatureDataSourceImpl(serverApi, apiEndpoint, shopPrefs);
  }
}
