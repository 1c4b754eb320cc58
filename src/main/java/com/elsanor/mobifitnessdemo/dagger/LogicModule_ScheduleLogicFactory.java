/*
 * Supplies a ScheduleLogic by passing a ScheduleLogicImpl from its provider to
 * LogicModule.scheduleLogic. Each get call obtains the implementation again and runs the module
 * method again. A null result raises a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ScheduleLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ScheduleLogicFactory implements Factory<ScheduleLogic> {
  private final LogicModule module;

  private final Provider<ScheduleLogicImpl> implProvider;

  public LogicModule_ScheduleLogicFactory(LogicModule module,
      Provider<ScheduleLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleLogic get() {
    return scheduleLogic(module, implProvider.get());
  }

  public static LogicModule_ScheduleLogicFactory create(LogicModule module,
      Provider<ScheduleLogicImpl> implProvider) {
    return new LogicModule_ScheduleLogicFactory(module, implProvider);
  }

  /**
   * The module receives the concrete ScheduleLogicImpl, and whatever it returns is exposed only
   * through the ScheduleLogic type.
   */
  public static ScheduleLogic scheduleLogic(LogicModule instance, ScheduleLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleLogic(impl));
  }
}
