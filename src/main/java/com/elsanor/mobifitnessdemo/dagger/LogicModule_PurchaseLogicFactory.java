/*
 * Supplies a PurchaseLogic by calling LogicModule.purchaseLogic with a ServerApi, a FranchisePrefs
 * and an ApiEndpoint. An instance is built through create and keeps one Provider per dependency.
 * Each get call pulls a value from every provider and passes them to the static purchaseLogic
 * method, which turns a null module result into an exception. Nothing is cached here, so every get
 * call reaches the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_PurchaseLogicFactory implements Factory<PurchaseLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  public LogicModule_PurchaseLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  @Override
  public PurchaseLogic get() {
    // Java evaluates arguments left to right, so the providers are asked in the order server API,
    // franchise prefs, endpoint. If one of them throws, the later ones are never asked.
    return purchaseLogic(module, serverApiProvider.get(), franchisePrefsProvider.get(), apiEndpointProvider.get());
  }

  public static LogicModule_PurchaseLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ApiEndpoint> apiEndpointProvider) {
    return new LogicModule_PurchaseLogicFactory(module, serverApiProvider, franchisePrefsProvider, apiEndpointProvider);
  }

  public static PurchaseLogic purchaseLogic(LogicModule instance, ServerApi serverApi,
      FranchisePrefs franchisePrefs, ApiEndpoint apiEndpoint) {
    return Preconditions.checkNotNullFromProvides(instance.purchaseLogic(serverApi, franchisePrefs, apiEndpoint));
  }
}
