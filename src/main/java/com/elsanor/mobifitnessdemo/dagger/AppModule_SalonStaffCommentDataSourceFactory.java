/*
 * Produces a SalonStaffCommentDataSource by passing the ServerApi from its provider to
 * AppModule.salonStaffCommentDataSource, checking that the result is non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SalonStaffCommentDataSourceFactory
    implements Factory<SalonStaffCommentDataSource> {
  private final AppModule module;

  /**
   * Resolved only when get() runs, so constructing this factory does not build a ServerApi.
   */
  private final Provider<ServerApi> serverApiProvider;

  public AppModule_SalonStaffCommentDataSourceFactory(
      AppModule module, Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public SalonStaffCommentDataSource get() {
    return salonStaffCommentDataSource(module, serverApiProvider.get());
  }

  public static AppModule_SalonStaffCommentDataSourceFactory create(
      AppModule module, Provider<ServerApi> serverApiProvider) {
    return new AppModule_SalonStaffCommentDataSourceFactory(module, serverApiProvider);
  }

  /**
   * The module method carries no provide prefix and this static name mirrors it exactly; a null
   * module result becomes a NullPointerException.
   */
  public static SalonStaffCommentDataSource salonStaffCommentDataSource(
      AppModule instance, ServerApi serverApi) {
    return Preconditions.checkNotNullFromProvides(
        instance.salonStaffCommentDataSource(serverApi));
  }
}
