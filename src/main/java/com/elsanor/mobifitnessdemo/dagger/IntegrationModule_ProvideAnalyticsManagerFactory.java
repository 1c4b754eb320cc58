/*
 * Builds the AnalyticsManager from a Context and a PlatformAnalyticsService by calling
 * IntegrationModule.provideAnalyticsManager. Both inputs stay behind providers until get() runs,
 * and the module's result must be non-null. The declared type is AnalyticsManager, so code
 * receiving it from this factory sees that type rather than the platform service type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final IntegrationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider;

  public IntegrationModule_ProvideAnalyticsManagerFactory(
      IntegrationModule module,
      Provider<Context> contextProvider,
      Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.platformAnalyticsServiceProvider = platformAnalyticsServiceProvider;
  }

  /**
   * The Context is resolved before the platform service; every call repeats both lookups and the
   * module call, with no caching here.
   */
  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(
        module, contextProvider.get(), platformAnalyticsServiceProvider.get());
  }

  public static IntegrationModule_ProvideAnalyticsManagerFactory create(
      IntegrationModule module,
      Provider<Context> contextProvider,
      Provider<PlatformAnalyticsService> platformAnalyticsServiceProvider) {
    return new IntegrationModule_ProvideAnalyticsManagerFactory(
        module, contextProvider, platformAnalyticsServiceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static AnalyticsManager provideAnalyticsManager(
      IntegrationModule instance,
      Context context,
      PlatformAnalyticsService platformAnalyticsService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsManager(context, platformAnalyticsService));
  }
}
