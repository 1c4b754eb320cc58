/*
 * Produces FranchiseCommentDataSource instances for Dagger by passing a ServerApi to
 * AppModule.franchiseCommentDataSource. get() resolves the ServerApi, then delegates to the static
 * method, which also serves callers that already hold both the module and the API.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FranchiseCommentDataSourceFactory implements Factory<FranchiseCommentDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  public AppModule_FranchiseCommentDataSourceFactory(AppModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public FranchiseCommentDataSource get() {
    // One module call per get(); this class keeps no instance between calls.
    return franchiseCommentDataSource(module, serverApiProvider.get());
  }

  public static AppModule_FranchiseCommentDataSourceFactory create(AppModule module,
      Provider<ServerApi> serverApiProvider) {
    return new AppModule_FranchiseCommentDataSourceFactory(module, serverApiProvider);
  }

  public static FranchiseCommentDataSource franchiseCommentDataSource(AppModule instance,
      ServerApi serverApi) {
    // Rejects a null module result with NullPointerException, so injected
    // FranchiseCommentDataSource fields are never null.
    return Preconditions.checkNotNullFromProvides(instance.franchiseCommentDataSource(serverApi));
  }
}
