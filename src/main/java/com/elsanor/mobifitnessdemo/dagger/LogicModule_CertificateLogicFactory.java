/*
 * Builds GiftCertificateLogic from a ServerApi: get() fetches the ServerApi and lets
 * LogicModule.certificateLogic construct the result. The factory caches nothing, so each get()
 * calls the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_CertificateLogicFactory implements Factory<GiftCertificateLogic> {
  private final LogicModule module;

  /**
   * The only dependency; it is resolved inside get(), not at creation time.
   */
  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_CertificateLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public GiftCertificateLogic get() {
    return certificateLogic(module, serverApiProvider.get());
  }

  public static LogicModule_CertificateLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    return new LogicModule_CertificateLogicFactory(module, serverApiProvider);
  }

  public static GiftCertificateLogic certificateLogic(LogicModule instance, ServerApi serverApi) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.certificateLogic(serverApi));
  }
}
