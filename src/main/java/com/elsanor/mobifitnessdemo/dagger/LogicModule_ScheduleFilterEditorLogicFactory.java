/*
 * Supplies a ScheduleFilterEditorLogic built by LogicModule.scheduleFilterEditorLogic from a
 * ScheduleFilterDataSource and a ScheduleLogic. The ScheduleLogic input comes through a Provider,
 * so it may itself come from another factory such as the one that wraps ScheduleLogicImpl. get
 * reads both providers on each call and passes the values to the static scheduleFilterEditorLogic
 * method. That method also rejects a null module result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ScheduleFilterEditorLogicFactory implements Factory<ScheduleFilterEditorLogic> {
  private final LogicModule module;

  private final Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public LogicModule_ScheduleFilterEditorLogicFactory(LogicModule module,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      Provider<ScheduleLogic> scheduleLogicProvider) {
    this.module = module;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  @Override
  public ScheduleFilterEditorLogic get() {
    // The data source is fetched before the schedule logic. That order matters only if building
    // one of them has side effects that the other relies on.
    return scheduleFilterEditorLogic(module, scheduleFilterDataSourceProvider.get(), scheduleLogicProvider.get());
  }

  public static LogicModule_ScheduleFilterEditorLogicFactory create(LogicModule module,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      Provider<ScheduleLogic> scheduleLogicProvider) {
    return new LogicModule_ScheduleFilterEditorLogicFactory(module, scheduleFilterDataSourceProvider, scheduleLogicProvider);
  }

  /**
   * Being static, this method lets code that already holds both dependencies get the binding
   * directly. The same null check applies, with no Provider involved.
   */
  public static ScheduleFilterEditorLogic scheduleFilterEditorLogic(LogicModule instance,
      ScheduleFilterDataSource dataSource, ScheduleLogic scheduleLogic) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterEditorLogic(dataSource, scheduleLogic));
  }
}
