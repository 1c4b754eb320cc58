/*
 * Supplies AuthPrefs from AppModule.provideAuthPrefs, using the Context returned by the injected
 * Provider at the time get() is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthPrefsFactory implements Factory<AuthPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPrefs get() {
    // Context is looked up per call; no AuthPrefs instance is kept between calls.
    return provideAuthPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAuthPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthPrefsFactory(module, contextProvider);
  }

  public static AuthPrefs provideAuthPrefs(AppModule instance, Context context) {
    // Fails with NullPointerException when the module method returns null, so injection sites
    // always get a value.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPrefs(context));
  }
}
