/*
 * Wraps an IntegrationModule so that generated component code can obtain the String that
 * provideMapProvider returns. create() builds the factory, and get() forwards to the static
 * method, which turns a null module result into a NullPointerException. Nothing is cached, so
 * every get() calls the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the String binding through IntegrationModule.provideMapProvider, once per get() call.
 */
public final class IntegrationModule_ProvideMapProviderFactory implements Factory<String> {
  private final IntegrationModule module;

  public IntegrationModule_ProvideMapProviderFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMapProvider(module);
  }

  public static IntegrationModule_ProvideMapProviderFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideMapProviderFactory(module);
  }

  public static String provideMapProvider(IntegrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapProvider());
  }
}
