/*
 * Supplies ClubTrainerLogic from a ServerApi and a ClubTrainerFilterLogic, passing both to
 * LogicModule.clubTrainerLogic. Because the filter logic comes through a Provider, each request
 * for a ClubTrainerLogic also asks for a filter logic, and whether it is new or shared depends on
 * that provider's scope.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ClubTrainerLogicFactory implements Factory<ClubTrainerLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Held as a Provider so the filter logic is resolved only when get() runs, not when this factory
   * is created.
   */
  private final Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider;

  public LogicModule_ClubTrainerLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.trainerFilterLogicProvider = trainerFilterLogicProvider;
  }

  @Override
  public ClubTrainerLogic get() {
    // ServerApi is obtained first, then the filter logic, and both lookups repeat on each call.
    return clubTrainerLogic(module, serverApiProvider.get(), trainerFilterLogicProvider.get());
  }

  public static LogicModule_ClubTrainerLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<ClubTrainerFilterLogic> trainerFilterLogicProvider) {
    return new LogicModule_ClubTrainerLogicFactory(module, serverApiProvider, trainerFilterLogicProvider);
  }

  public static ClubTrainerLogic clubTrainerLogic(LogicModule instance, ServerApi serverApi,
      ClubTrainerFilterLogic trainerFilterLogic) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerLogic(serverApi, trainerFilterLogic));
  }
}
