/*
 * Yields SchedulePrefs built by AppModule from a Context fetched from its provider at call time,
 * and throws NullPointerException instead of returning null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSchedulePrefsFactory implements Factory<SchedulePrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSchedulePrefsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulePrefs get() {
    return provideSchedulePrefs(module, contextProvider.get());
  }

  /**
   * Only stores the module and provider; neither is invoked until get() is called.
   */
  public static AppModule_ProvideSchedulePrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSchedulePrefsFactory(module, contextProvider);
  }

  /**
   * Can be called directly with an already resolved Context, bypassing the provider but keeping
   * the null check.
   */
  public static SchedulePrefs provideSchedulePrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulePrefs(context));
  }
}
