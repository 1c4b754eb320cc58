/*
 * Supplies ComponentProvider from AppModule. get() delegates to the static
 * provideComponentProvider, which calls the module method anew each time without caching and
 * rejects a null result. create() and the constructor only store the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the ComponentProvider binding through AppModule.provideComponentProvider, once per get() call.
 */
public final class AppModule_ProvideComponentProviderFactory implements Factory<ComponentProvider> {
  /**
   * The module whose provideComponentProvider supplies every instance.
   */
  private final AppModule module;

  public AppModule_ProvideComponentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ComponentProvider get() {
    return provideComponentProvider(module);
  }

  public static AppModule_ProvideComponentProviderFactory create(AppModule module) {
    return new AppModule_ProvideComponentProviderFactory(module);
  }

  /**
   * A null return throws here, so callers never receive null.
   */
  public static ComponentProvider provideComponentProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentProvider());
  }
}
