/*
 * Exposes the MobiFitnessApplication instance under the android.app.Application type. get() pulls
 * the app from its Provider and passes it through AppModule.provideApplication, with a null result
 * rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.app.Application;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  /**
   * Supplies the concrete application subclass; the module method maps it to the Application type
   * that other bindings ask for.
   */
  private final Provider<MobiFitnessApplication> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module,
      Provider<MobiFitnessApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // Resolved on each call; this factory stores only the module and the provider.
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<MobiFitnessApplication> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule instance, MobiFitnessApplication app) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(app));
  }
}
