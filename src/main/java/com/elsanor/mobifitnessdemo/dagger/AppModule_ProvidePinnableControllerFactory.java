/*
 * Builds a PinnableInfoController by passing the ArgsStorage obtained from its provider into
 * AppModule.providePinnableController, with a non-null check on what comes back.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePinnableControllerFactory
    implements Factory<PinnableInfoController> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a value so the ArgsStorage is fetched only when get() runs, not
   * when the factory is created.
   */
  private final Provider<ArgsStorage> argsStorageProvider;

  public AppModule_ProvidePinnableControllerFactory(
      AppModule module, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public PinnableInfoController get() {
    return providePinnableController(module, argsStorageProvider.get());
  }

  public static AppModule_ProvidePinnableControllerFactory create(
      AppModule module, Provider<ArgsStorage> argsStorageProvider) {
    return new AppModule_ProvidePinnableControllerFactory(module, argsStorageProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null, so callers of get() never receive null.
   */
  public static PinnableInfoController providePinnableController(
      AppModule instance, ArgsStorage argsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnableController(argsStorage));
  }
}
