/*
 * Supplies a VideoLogic built by LogicModule.videoLogic from a ServerApi and a ClubPrefs, the same
 * inputs the trainer factory takes. get reads both providers on each call and passes them to the
 * static videoLogic method. That method throws a NullPointerException if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_VideoLogicFactory implements Factory<VideoLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public LogicModule_VideoLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public VideoLogic get() {
    // Each call yields whatever the providers give at that moment. If ClubPrefs is not shared
    // elsewhere, two calls may build VideoLogic from different prefs objects.
    return videoLogic(module, serverApiProvider.get(), clubPrefsProvider.get());
  }

  public static LogicModule_VideoLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider) {
    return new LogicModule_VideoLogicFactory(module, serverApiProvider, clubPrefsProvider);
  }

  public static VideoLogic videoLogic(LogicModule instance, ServerApi serverApi,
      ClubPrefs clubPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.videoLogic(serverApi, clubPrefs));
  }
}
