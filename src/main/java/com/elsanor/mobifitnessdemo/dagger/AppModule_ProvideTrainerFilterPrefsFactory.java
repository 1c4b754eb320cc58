/*
 * Returns TrainerFilterPrefs built by AppModule from a Context fetched from its provider on every
 * get() call; a null from the module becomes a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrainerFilterPrefsFactory
    implements Factory<TrainerFilterPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrainerFilterPrefsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainerFilterPrefs get() {
    return provideTrainerFilterPrefs(module, contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores references and triggers no lookups.
   */
  public static AppModule_ProvideTrainerFilterPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideTrainerFilterPrefsFactory(module, contextProvider);
  }

  /**
   * Callable directly when a Context is already at hand, with the same null check as get().
   */
  public static TrainerFilterPrefs provideTrainerFilterPrefs(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainerFilterPrefs(context));
  }
}
