/*
 * Fills the four dependency fields of a PushMessagingRegistrationService from javax.inject
 * Providers. The constructor or create keeps one Provider per field. injectMembers calls get() on
 * each provider in turn and hands the value to a static helper that assigns it directly to the
 * service, in the order API endpoint, server prefs, push notification manager, crash reporting.
 * The field set matches the job service injector above, but the order of parameters and
 * assignments differs, so arguments must be passed by type and not by position.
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
public final class PushMessagingRegistrationService_MembersInjector implements MembersInjector<PushMessagingRegistrationService> {
  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  // The parameter order here must match create and the call inside it, because all four are
  // Providers and a swap of same-typed arguments would not be caught.
  public PushMessagingRegistrationService_MembersInjector(Provider<ApiEndpoint> apiEndpointProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.apiEndpointProvider = apiEndpointProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  public static MembersInjector<PushMessagingRegistrationService> create(
      Provider<ApiEndpoint> apiEndpointProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new PushMessagingRegistrationService_MembersInjector(apiEndpointProvider, serverPrefsProvider, pushNotificationManagerProvider, crashReportingServiceProvider);
  }

  @Override
  public void injectMembers(PushMessagingRegistrationService instance) {
    // A provider that returns null simply leaves the field null, since the helpers assign without
    // checks.
    injectApiEndpoint(instance, apiEndpointProvider.get());
    injectServerPrefs(instance, serverPrefsProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
  }

  public static void injectApiEndpoint(PushMessagingRegistrationService instance,
      ApiEndpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }

  public static void injectServerPrefs(PushMessagingRegistrationService instance,
      ServerPrefs serverPrefs) {
    instance.serverPrefs = serverPrefs;
  }

  // Direct field writes, so the service sees these values only after injectMembers returns and not
  // inside its own constructor.
  public static void injectPushNotificationManager(PushMessagingRegistrationService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectCrashReportingService(PushMessagingRegistrationService instance,
      CrashReportingService crashReportingService) {
    instance.crashReportingService = crashReportingService;
  }
}
