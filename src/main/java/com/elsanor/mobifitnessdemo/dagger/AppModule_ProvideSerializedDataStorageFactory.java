/*
 * Turns the DatabaseHelper supplied by its provider into a SerializedDataStorage through
 * AppModule.provideSerializedDataStorage, enforcing a non-null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSerializedDataStorageFactory
    implements Factory<SerializedDataStorage> {
  private final AppModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public AppModule_ProvideSerializedDataStorageFactory(
      AppModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Each call pulls the helper again and invokes the module anew, so this class itself keeps no
   * single storage instance between calls.
   */
  @Override
  public SerializedDataStorage get() {
    return provideSerializedDataStorage(module, databaseHelperProvider.get());
  }

  public static AppModule_ProvideSerializedDataStorageFactory create(
      AppModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new AppModule_ProvideSerializedDataStorageFactory(module, databaseHelperProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null;
   * callable directly with a helper already in hand.
   */
  public static SerializedDataStorage provideSerializedDataStorage(
      AppModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSerializedDataStorage(databaseHelper));
  }
}
