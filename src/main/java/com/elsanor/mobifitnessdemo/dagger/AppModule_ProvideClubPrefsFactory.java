/*
 * Produces ClubPrefs by passing the Provider's Context to AppModule.provideClubPrefs, with the
 * same static method serving both get() and direct callers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClubPrefsFactory implements Factory<ClubPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideClubPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubPrefs get() {
    // Context is fetched here on every call, and this factory caches nothing.
    return provideClubPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideClubPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideClubPrefsFactory(module, contextProvider);
  }

  public static ClubPrefs provideClubPrefs(AppModule instance, Context context) {
    // A null module result becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideClubPrefs(context));
  }
}
