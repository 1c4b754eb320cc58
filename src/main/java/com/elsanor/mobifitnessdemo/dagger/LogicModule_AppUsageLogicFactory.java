/*
 * Lets the dependency graph obtain AppUsageLogic from a LogicModule instance: create() wraps the
 * module, get() forwards to the static appUsageLogic, and a null module result fails with
 * NullPointerException. No instance is kept here, so any sharing comes from scoping applied
 * outside this factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the AppUsageLogic binding through LogicModule.appUsageLogic, once per get() call.
 */
public final class LogicModule_AppUsageLogicFactory implements Factory<AppUsageLogic> {
  private final LogicModule module;

  public LogicModule_AppUsageLogicFactory(LogicModule module) {
    this.module = module;
  }

  @Override
  public AppUsageLogic get() {
    return appUsageLogic(module);
  }

  public static LogicModule_AppUsageLogicFactory create(LogicModule module) {
    return new LogicModule_AppUsageLogicFactory(module);
  }

  public static AppUsageLogic appUsageLogic(LogicModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appUsageLogic());
  }
}
