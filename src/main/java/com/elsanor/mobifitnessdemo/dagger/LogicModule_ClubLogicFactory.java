/*
 * Produces ClubLogic from a ServerApi and ClubPrefs, both fetched in get() and handed to
 * LogicModule.clubLogic. Only the providers are stored, so neither dependency is obtained until a
 * ClubLogic is requested.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ClubLogicFactory implements Factory<ClubLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_ClubLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public ClubLogic get() {
    // Arguments are evaluated left to right, so the ServerApi provider is asked before the
    // ClubPrefs provider, and both are asked again on every call.
    return clubLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_ClubLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_ClubLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  public static ClubLogic clubLogic(LogicModule instance, ServerApi serverApi, ClubPrefs prefs) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clubLogic(serverApi, prefs));
  }
}
