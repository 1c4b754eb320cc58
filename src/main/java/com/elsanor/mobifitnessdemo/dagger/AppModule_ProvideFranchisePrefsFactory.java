/*
 * Supplies FranchisePrefs from AppModule.provideFranchisePrefs, using the Context that the
 * Provider returns when get() is called. Other factories in this package take a FranchisePrefs
 * Provider as input.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFranchisePrefsFactory implements Factory<FranchisePrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFranchisePrefsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FranchisePrefs get() {
    // The Context is fetched per call; this factory retains no prefs object.
    return provideFranchisePrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideFranchisePrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFranchisePrefsFactory(module, contextProvider);
  }

  public static FranchisePrefs provideFranchisePrefs(AppModule instance, Context context) {
    // Rejects null with NullPointerException so dependents always receive prefs.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchisePrefs(context));
  }
}
