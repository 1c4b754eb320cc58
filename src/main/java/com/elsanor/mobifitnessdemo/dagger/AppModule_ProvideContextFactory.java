/*
 * Exposes the MobiFitnessApplication as an android.content.Context by running it through
 * AppModule.provideContext. Other factories in this package take a Provider of Context as input.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MobiFitnessApplication> appProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<MobiFitnessApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The application is fetched from its Provider per call; this class keeps no Context itself.
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<MobiFitnessApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, MobiFitnessApplication app) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
