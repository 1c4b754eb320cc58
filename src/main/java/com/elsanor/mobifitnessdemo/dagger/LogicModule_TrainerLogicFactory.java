/*
 * Supplies a TrainerLogic built by LogicModule.trainerLogic from a ServerApi and a ClubPrefs. The
 * module and both providers are stored at construction. get resolves the server API first and the
 * club prefs second, then delegates to the static trainerLogic method, which refuses a null
 * result. No instance is kept between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_TrainerLogicFactory implements Factory<TrainerLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * The fields only keep references. Storing them does not call the providers, so this constructor
   * cannot fail because of a dependency.
   */
  public LogicModule_TrainerLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public TrainerLogic get() {
    return trainerLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_TrainerLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_TrainerLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  public static TrainerLogic trainerLogic(LogicModule instance, ServerApi serverApi,
      ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.trainerLogic(serverApi, clubPrefs));
  }
}
