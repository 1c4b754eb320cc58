/*
 * Creates ArgsStorage backed by a DatabaseHelper. get() resolves the helper from its Provider and
 * passes it to AppModule.provideArgsStorage; the static provideArgsStorage performs that call and
 * null check for callers that already hold a helper.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideArgsStorageFactory implements Factory<ArgsStorage> {
  private final AppModule module;

  /**
   * The helper is resolved only when an ArgsStorage is requested, not when this factory is built.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public AppModule_ProvideArgsStorageFactory(AppModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ArgsStorage get() {
    // Each call goes through the module again, so storage objects are not shared unless scoping is
    // applied outside this class.
    return provideArgsStorage(module, databaseHelperProvider.get());
  }

  public static AppModule_ProvideArgsStorageFactory create(AppModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new AppModule_ProvideArgsStorageFactory(module, databaseHelperProvider);
  }

  public static ArgsStorage provideArgsStorage(AppModule instance, DatabaseHelper helper) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArgsStorage(helper));
  }
}
