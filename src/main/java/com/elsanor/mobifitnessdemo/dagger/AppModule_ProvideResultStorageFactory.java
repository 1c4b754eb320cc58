/*
 * Supplies ResultStorage from AppModule. get() forwards to the static provideResultStorage. That
 * method invokes the module method each time, so any sharing of one storage comes from the module
 * itself, not from this factory. A null return throws.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the ResultStorage binding through AppModule.provideResultStorage, once per get() call.
 */
public final class AppModule_ProvideResultStorageFactory implements Factory<ResultStorage> {
  private final AppModule module;

  public AppModule_ProvideResultStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResultStorage get() {
    return provideResultStorage(module);
  }

  /**
   * Same result as the constructor; it just wraps the given module.
   */
  public static AppModule_ProvideResultStorageFactory create(AppModule module) {
    return new AppModule_ProvideResultStorageFactory(module);
  }

  public static ResultStorage provideResultStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultStorage());
  }
}
