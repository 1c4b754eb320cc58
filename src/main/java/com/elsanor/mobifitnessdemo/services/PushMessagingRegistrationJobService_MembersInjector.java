/*
 * Fills the four dependency fields of a PushMessagingRegistrationJobService from javax.inject
 * Providers. The constructor or create stores one Provider per dependency, and injectMembers later
 * calls get() on each provider and writes the result into the service through the static inject
 * helpers. The order is push notification manager, crash reporting, API endpoint, then server
 * prefs. The helpers write the fields directly, so those fields must be visible from this package,
 * and each helper can also set a single field on its own.
 */
package com.elsanor.mobifitnessdemo.services;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessagingRegistrationJobService_MembersInjector implements MembersInjector<PushMessagingRegistrationJobService> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  public PushMessagingRegistrationJobService_MembersInjector(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<ServerPrefs> serverPrefsProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.serverPrefsProvider = serverPrefsProvider;
  }

  // Returns the same injector the public constructor builds, typed as the MembersInjector
  // interface so callers depend only on injectMembers.
  public static MembersInjector<PushMessagingRegistrationJobService> create(
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<ServerPrefs> serverPrefsProvider) {
    return new PushMessagingRegistrationJobService_MembersInjector(pushNotificationManagerProvider, crashReportingServiceProvider, apiEndpointProvider, serverPrefsProvider);
  }

  @Override
  public void injectMembers(PushMessagingRegistrationJobService instance) {
    // Each call asks every provider for a value again, so whether two services share an object
    // depends on how the provider was bound, not on this class.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
    injectApiEndpoint(instance, apiEndpointProvider.get());
    injectServerPrefs(instance, serverPrefsProvider.get());
  }

  // Static and stateless, so code that already holds the dependency can set it without a provider
  // or an injector instance.
  public static void injectPushNotificationManager(PushMessagingRegistrationJobService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectCrashReportingService(PushMessagingRegistrationJobService instance,
      CrashReportingService crashReportingService) {
    instance.crashReportingService = crashReportingService;
  }

  // Overwrites any value already in the field, so calling injectMembers twice replaces all four
  // references.
  public static void injectApiEndpoint(PushMessagingRegistrationJobService instance,
      ApiEndpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }

  public static void injectServerPrefs(PushMessagingRegistrationJobService instance,
      ServerPrefs serverPrefs) {
    instance.serverPrefs = serverPrefs;
  }
}
