/*
 * Supplies a WorkoutLogic built by LogicModule.workoutLogic from a DatabaseHelper. get fetches the
 * helper from its provider on each call and runs the module method again. A null module result is
 * turned into a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_WorkoutLogicFactory implements Factory<WorkoutLogic> {
  private final LogicModule module;

  private final Provider<DatabaseHelper> dbProvider;

  public LogicModule_WorkoutLogicFactory(LogicModule module, Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkoutLogic get() {
    // The database helper is requested only when a WorkoutLogic is requested, not when this
    // factory is created.
    return workoutLogic(module, dbProvider.get());
  }

  public static LogicModule_WorkoutLogicFactory create(LogicModule module,
      Provider<DatabaseHelper> dbProvider) {
    return new LogicModule_WorkoutLogicFactory(module, dbProvider);
  }

  public static WorkoutLogic workoutLogic(LogicModule instance, DatabaseHelper db) {
    return Preconditions.checkNotNullFromProvides(instance.workoutLogic(db));
  }
}
