/*
 * Builds a ScheduleFilterDataSource from the DatabaseHelper given by its provider, through
 * AppModule.scheduleFilterDataSource, and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ScheduleFilterDataSourceFactory
    implements Factory<ScheduleFilterDataSource> {
  private final AppModule module;

  private final Provider<DatabaseHelper> dbProvider;

  public AppModule_ScheduleFilterDataSourceFactory(
      AppModule module, Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call fetches the helper again and invokes the module, so this class holds no instance
   * between calls.
   */
  @Override
  public ScheduleFilterDataSource get() {
    return scheduleFilterDataSource(module, dbProvider.get());
  }

  public static AppModule_ScheduleFilterDataSourceFactory create(
      AppModule module, Provider<DatabaseHelper> dbProvider) {
    return new AppModule_ScheduleFilterDataSourceFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module returns null.
   */
  public static ScheduleFilterDataSource scheduleFilterDataSource(
      AppModule instance, DatabaseHelper db) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterDataSource(db));
  }
}
