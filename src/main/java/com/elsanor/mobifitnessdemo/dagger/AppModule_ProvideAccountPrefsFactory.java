/*
 * Supplies AccountPrefs by calling AppModule.provideAccountPrefs with a Context obtained from the
 * injected Provider. get() and the static provideAccountPrefs share that call, and a null result
 * is turned into a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountPrefsFactory implements Factory<AccountPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountPrefsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPrefs get() {
    // Context is fetched at call time, and each call builds through the module again since nothing
    // is stored here.
    return provideAccountPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountPrefsFactory(module, contextProvider);
  }

  public static AccountPrefs provideAccountPrefs(AppModule instance, Context context) {
    // Null from the module is never passed on; checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPrefs(context));
  }
}
