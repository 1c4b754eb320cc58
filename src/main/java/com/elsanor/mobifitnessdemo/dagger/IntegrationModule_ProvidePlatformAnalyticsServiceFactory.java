/*
 * Produces PlatformAnalyticsService from an Android Context: get() asks contextProvider for the
 * Context and hands it to IntegrationModule.providePlatformAnalyticsService. Which Context is
 * supplied depends on how the Context binding is set up in the graph.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvidePlatformAnalyticsServiceFactory implements Factory<PlatformAnalyticsService> {
  private final IntegrationModule module;

  /**
   * Resolved lazily inside get(), not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public IntegrationModule_ProvidePlatformAnalyticsServiceFactory(IntegrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAnalyticsService get() {
    return providePlatformAnalyticsService(module, contextProvider.get());
  }

  public static IntegrationModule_ProvidePlatformAnalyticsServiceFactory create(
      IntegrationModule module, Provider<Context> contextProvider) {
    return new IntegrationModule_ProvidePlatformAnalyticsServiceFactory(module, contextProvider);
  }

  /**
   * Static so the same module call can be made without a factory instance. A null result raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static PlatformAnalyticsService providePlatformAnalyticsService(IntegrationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformAnalyticsService(context));
  }
}
