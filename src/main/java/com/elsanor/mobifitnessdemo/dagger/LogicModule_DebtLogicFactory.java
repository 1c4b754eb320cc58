/*
 * Supplies DebtLogic by taking a ServerApi from its provider and passing it to
 * LogicModule.debtLogic, then checking the result for null before returning it. The module and the
 * provider are fixed at construction, and nothing is cached, so each get() call reaches the module
 * again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_DebtLogicFactory implements Factory<DebtLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_DebtLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public DebtLogic get() {
    return debtLogic(module, serverApiProvider.get());
  }

  public static LogicModule_DebtLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider) {
    return new LogicModule_DebtLogicFactory(module, serverApiProvider);
  }

  /**
   * Callers that already hold a ServerApi can use this directly and skip the provider; a null from
   * the module becomes a NullPointerException here.
   */
  public static DebtLogic debtLogic(LogicModule instance, ServerApi serverApi) {
    return Preconditions.checkNotNullFromProvides(instance.debtLogic(serverApi));
  }
}
