/*
 * Builds NewsLogic from a ServerApi, ClubPrefs and DatabaseHelper, resolved from their providers
 * at get() time and passed in that order to LogicModule.newsLogic. The result must be non-null, or
 * a NullPointerException is thrown. Beyond the module and the providers, the factory keeps no
 * state.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_NewsLogicFactory implements Factory<NewsLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only records the module and providers; resolution waits for get().
   */
  public LogicModule_NewsLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public NewsLogic get() {
    // All three providers are asked again on every call, so this class reuses nothing between
    // calls.
    return newsLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_NewsLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_NewsLogicFactory(module, serverApiProvider, clubPrefsProvider, databaseHelperProvider);
  }

  /**
   * Direct path with ready values, with the same null check on the module result.
   */
  public static NewsLogic newsLogic(LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.newsLogic(serverApi, clubPrefs, databaseHelper));
  }
}
