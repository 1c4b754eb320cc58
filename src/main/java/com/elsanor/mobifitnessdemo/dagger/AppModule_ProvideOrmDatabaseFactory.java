/*
 * Supplies the DatabaseHelper from AppModule.provideOrmDatabase, resolving the Context only when
 * get() runs and throwing NullPointerException if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrmDatabaseFactory implements Factory<DatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOrmDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideOrmDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideOrmDatabaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideOrmDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory instance; create() only stores the module and
   * provider and does no work until get() reaches this method.
   */
  public static DatabaseHelper provideOrmDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrmDatabase(context));
  }
}
