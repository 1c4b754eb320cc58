/*
 * Builds BarrierGateDataSource instances for Dagger from a ServerApi taken from the injected
 * Provider at request time. get() delegates to the static barrierGateDataSource method, which
 * turns a null module result into a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BarrierGateDataSourceFactory implements Factory<BarrierGateDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  public AppModule_BarrierGateDataSourceFactory(AppModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public BarrierGateDataSource get() {
    // ServerApi is fetched on each call and nothing is kept, so repeated get() calls each invoke
    // the module method anew.
    return barrierGateDataSource(module, serverApiProvider.get());
  }

  public static AppModule_BarrierGateDataSourceFactory create(AppModule module,
      Provider<ServerApi> serverApiProvider) {
    return new AppModule_BarrierGateDataSourceFactory(module, serverApiProvider);
  }

  public static BarrierGateDataSource barrierGateDataSource(AppModule instance,
      ServerApi serverApi) {
    // Callable without a factory instance when a ServerApi is already at hand.
    return Preconditions.checkNotNullFromProvides(instance.barrierGateDataSource(serverApi));
  }
}
