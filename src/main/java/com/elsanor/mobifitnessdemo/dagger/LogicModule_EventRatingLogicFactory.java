/*
 * Produces EventRatingLogic from three dependencies: ServerApi, FranchisePrefs and DatabaseHelper.
 * Each one is pulled from its own provider when get() runs and passed in that order to
 * LogicModule.eventRatingLogic, whose result is null-checked. The factory keeps no produced
 * instance, so repeated get() calls each invoke the module method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_EventRatingLogicFactory implements Factory<EventRatingLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only stores the four references and touches no provider, so a dependency that cannot be
   * produced yet does not make construction fail.
   */
  public LogicModule_EventRatingLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public EventRatingLogic get() {
    // The three provider values line up by position with serverApi, franchisePrefs and
    // databaseHelper in the static helper below.
    return eventRatingLogic(module, serverApiProvider.get(), franchisePrefsProvider.get(), databaseHelperProvider.get());
  }

  public static LogicModule_EventRatingLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_EventRatingLogicFactory(module, serverApiProvider, franchisePrefsProvider, databaseHelperProvider);
  }

  /**
   * Same path as get() but with ready values; a null from the module throws NullPointerException.
   */
  public static EventRatingLogic eventRatingLogic(LogicModule instance, ServerApi serverApi,
      FranchisePrefs franchisePrefs, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.eventRatingLogic(serverApi, franchisePrefs, databaseHelper));
  }
}
