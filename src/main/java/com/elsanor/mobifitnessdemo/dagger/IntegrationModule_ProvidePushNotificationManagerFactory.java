/*
 * Binds the PushNotificationManager interface to a PushNotificationManagerImpl: get() takes the
 * implementation from implProvider and returns whatever
 * IntegrationModule.providePushNotificationManager makes of it. The factory stores only the module
 * and the provider and caches nothing between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final IntegrationModule module;

  /**
   * Its scope decides whether repeated get() calls share one implementation object.
   */
  private final Provider<PushNotificationManagerImpl> implProvider;

  public IntegrationModule_ProvidePushNotificationManagerFactory(IntegrationModule module,
      Provider<PushNotificationManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PushNotificationManager get() {
    return providePushNotificationManager(module, implProvider.get());
  }

  public static IntegrationModule_ProvidePushNotificationManagerFactory create(
      IntegrationModule module, Provider<PushNotificationManagerImpl> implProvider) {
    return new IntegrationModule_ProvidePushNotificationManagerFactory(module, implProvider);
  }

  public static PushNotificationManager providePushNotificationManager(IntegrationModule instance,
      PushNotificationManagerImpl impl) {
    // Any null from the module is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager(impl));
  }
}
