/*
 * Creates a SpellingResHelper from a Context and the FranchisePrefs, both taken from providers
 * when get() runs, via AppModule.provideSpellingHelper with a non-null check on the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSpellingHelperFactory implements Factory<SpellingResHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public AppModule_ProvideSpellingHelperFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  /**
   * The Context is requested before the FranchisePrefs, matching argument order; each call fetches
   * both afresh and builds a new helper through the module.
   */
  @Override
  public SpellingResHelper get() {
    return provideSpellingHelper(
        module, contextProvider.get(), franchisePrefsProvider.get());
  }

  public static AppModule_ProvideSpellingHelperFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new AppModule_ProvideSpellingHelperFactory(
        module, contextProvider, franchisePrefsProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static SpellingResHelper provideSpellingHelper(
      AppModule instance, Context context, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSpellingHelper(context, franchisePrefs));
  }
}
