/*
 * Adapts a PlatformTokenProvider into the PushNotificationManager.TokenProvider binding by handing
 * it to IntegrationModule.provideTokenProvider. The platform implementation is held as a Provider,
 * so it is resolved only when get() runs, not when create() builds the factory. Component code can
 * call the static method directly with an already-resolved impl. That method rejects a null module
 * result with a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Makes the TokenProvider binding through IntegrationModule.provideTokenProvider, once per get() call.
 */
public final class IntegrationModule_ProvideTokenProviderFactory implements Factory<PushNotificationManager.TokenProvider> {
  private final IntegrationModule module;

  private final Provider<PlatformTokenProvider> implProvider;

  public IntegrationModule_ProvideTokenProviderFactory(IntegrationModule module, Provider<PlatformTokenProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationManager.TokenProvider get() {
    return provideTokenProvider(module, implProvider.get());
  }

  public static IntegrationModule_ProvideTokenProviderFactory create(IntegrationModule module, Provider<PlatformTokenProvider> implProvider) {
    return new IntegrationModule_ProvideTokenProviderFactory(module, implProvider);
  }

  public static PushNotificationManager.TokenProvider provideTokenProvider(IntegrationModule instance, PlatformTokenProvider impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenProvider(impl));
  }
}
