/*
 * Produces a MapManager from the PlatformMapManager supplied by its provider via
 * IntegrationModule.provideGoogleMapManager, rejecting a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideGoogleMapManagerFactory
    implements Factory<MapManager> {
  private final IntegrationModule module;

  private final Provider<PlatformMapManager> implProvider;

  public IntegrationModule_ProvideGoogleMapManagerFactory(
      IntegrationModule module, Provider<PlatformMapManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call pulls the platform manager again and calls the module; any reuse of one MapManager
   * depends on the provider, not on this class.
   */
  @Override
  public MapManager get() {
    return provideGoogleMapManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvideGoogleMapManagerFactory create(
      IntegrationModule module, Provider<PlatformMapManager> implProvider) {
    return new IntegrationModule_ProvideGoogleMapManagerFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static MapManager provideGoogleMapManager(
      IntegrationModule instance, PlatformMapManager impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapManager(impl));
  }
}
