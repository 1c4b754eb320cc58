/*
 * Supplies a PushMessagingService with its ServiceManager and PushNotificationManager from two
 * Dagger providers. injectMembers reads one value from each provider and writes it through the
 * matching static setter. Each setter assigns the service's field directly, so both fields must be
 * visible from this package, and either setter can be called alone with a value the caller already
 * has.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public PushMessagingService_MembersInjector(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  public static MembersInjector<PushMessagingService> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new PushMessagingService_MembersInjector(serviceManagerProvider, pushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // The service manager is set before the push notification manager. Each provider is queried
    // once per call, so injecting the same service again replaces both fields with whatever the
    // providers return then.
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
  }

  public static void injectServiceManager(PushMessagingService instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectPushNotificationManager(PushMessagingService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
