/*
 * Builds PushNotificationManagerImpl objects for Dagger from three providers: a Context, an
 * AppPrefs and a PushNotificationManager.TokenProvider. create only stores the providers, so
 * nothing is built until get is called. get then draws one value from each provider and passes
 * them to newInstance, which calls the constructor.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<AppPrefs> appPrefsProvider;
    private final Provider<PushNotificationManager.TokenProvider> tokenProvider;

  public PushNotificationManagerImpl_Factory(Provider<Context> contextProvider,
                                             Provider<AppPrefs> appPrefsProvider,
                                             Provider<PushNotificationManager.TokenProvider> tokenProvider) {
      this.contextProvider = contextProvider;
      this.appPrefsProvider = appPrefsProvider;
      this.tokenProvider = tokenProvider;
  }

  @Override public PushNotificationManagerImpl get() {
    // Each call to get builds a new PushNotificationManagerImpl, because this factory keeps no
    // instance of its own.
    return newInstance(contextProvider.get(), appPrefsProvider.get(), tokenProvider.get());
  }

  public static PushNotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<PushNotificationManager.TokenProvider> tokenProviderProvider) {
    return new PushNotificationManagerImpl_Factory(contextProvider, appPrefsProvider, tokenProviderProvider);
  }

  /**
   * Argument order must match the constructor: context, then prefs, then token provider. Callers
   * that already hold the three values can use this without any providers.
   */
  public static PushNotificationManagerImpl newInstance(Context context, AppPrefs appPrefs,
      PushNotificationManager.TokenProvider tokenProvider) {
    return new PushNotificationManagerImpl(context, appPrefs, tokenProvider);
  }
}
