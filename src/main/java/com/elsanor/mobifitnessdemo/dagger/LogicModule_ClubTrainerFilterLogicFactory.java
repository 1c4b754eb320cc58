/*
 * Builds ClubTrainerFilterLogic from TrainerFilterPrefs and a DatabaseHelper: get() obtains both
 * and returns what LogicModule.clubTrainerFilterLogic makes of them. The ClubTrainerLogic factory
 * in this package takes a Provider of ClubTrainerFilterLogic, so that binding depends on a
 * ClubTrainerFilterLogic being available.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ClubTrainerFilterLogicFactory implements Factory<ClubTrainerFilterLogic> {
  private final LogicModule module;

  private final Provider<TrainerFilterPrefs> trainerFilterPrefsProvider;

  /**
   * Supplies the DatabaseHelper; like the prefs provider, it is asked only inside get().
   */
  private final Provider<DatabaseHelper> dbProvider;

  public LogicModule_ClubTrainerFilterLogicFactory(LogicModule module,
      Provider<TrainerFilterPrefs> trainerFilterPrefsProvider, Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.trainerFilterPrefsProvider = trainerFilterPrefsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ClubTrainerFilterLogic get() {
    // The prefs provider is called before the database provider because Java evaluates arguments
    // left to right, and both run on every call.
    return clubTrainerFilterLogic(module, trainerFilterPrefsProvider.get(), dbProvider.get());
  }

  public static LogicModule_ClubTrainerFilterLogicFactory create(LogicModule module,
      Provider<TrainerFilterPrefs> trainerFilterPrefsProvider, Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_ClubTrainerFilterLogicFactory(module, trainerFilterPrefsProvider, dbProvider);
  }

  public static ClubTrainerFilterLogic clubTrainerFilterLogic(LogicModule instance,
      TrainerFilterPrefs trainerFilterPrefs, DatabaseHelper db) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clubTrainerFilterLogic(trainerFilterPrefs, db));
  }
}
