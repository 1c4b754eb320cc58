/*
 * Yields AppPrefs from AppModule.provideAppPrefs, feeding it the Context that the Provider returns
 * when get() is invoked.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPrefsFactory implements Factory<AppPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    // The Context Provider is consulted per call; no AppPrefs instance is retained between calls.
    return provideAppPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPrefsFactory(module, contextProvider);
  }

  public static AppPrefs provideAppPrefs(AppModule instance, Context context) {
    // Throws NullPointerException if the module hands back null, so injection sites always get a
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
  }
}
