/*
 * Supplies a CrashReportingService by passing a PlatformCrashReportingService from its provider
 * into IntegrationModule.provideCrashReportingService, so code asking for CrashReportingService
 * receives whatever the module builds from the platform implementation; the result is checked
 * non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideCrashReportingServiceFactory
    implements Factory<CrashReportingService> {
  private final IntegrationModule module;

  /**
   * Resolved only inside get(), so creating the factory does not build the platform service.
   */
  private final Provider<PlatformCrashReportingService> implProvider;

  public IntegrationModule_ProvideCrashReportingServiceFactory(
      IntegrationModule module, Provider<PlatformCrashReportingService> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrashReportingService get() {
    return provideCrashReportingService(module, implProvider.get());
  }

  public static IntegrationModule_ProvideCrashReportingServiceFactory create(
      IntegrationModule module, Provider<PlatformCrashReportingService> implProvider) {
    return new IntegrationModule_ProvideCrashReportingServiceFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module returns null.
   */
  public static CrashReportingService provideCrashReportingService(
      IntegrationModule instance, PlatformCrashReportingService impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReportingService(impl));
  }
}
