/*
 * Supplies LocationManager to the dependency graph by taking a PlatformLocationManager from
 * implProvider and handing it to IntegrationModule.provideLocationManager, whose result becomes
 * the bound LocationManager. The constructor and create only store the module and the provider, so
 * no work happens until get() is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final IntegrationModule module;

  /**
   * Asked again on every get(), so whether the same PlatformLocationManager comes back depends on
   * how that provider is scoped.
   */
  private final Provider<PlatformLocationManager> implProvider;

  public IntegrationModule_ProvideLocationManagerFactory(IntegrationModule module,
      Provider<PlatformLocationManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideLocationManagerFactory create(IntegrationModule module,
      Provider<PlatformLocationManager> implProvider) {
    return new IntegrationModule_ProvideLocationManagerFactory(module, implProvider);
  }

  public static LocationManager provideLocationManager(IntegrationModule instance,
      PlatformLocationManager impl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null LocationManager.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(impl));
  }
}
