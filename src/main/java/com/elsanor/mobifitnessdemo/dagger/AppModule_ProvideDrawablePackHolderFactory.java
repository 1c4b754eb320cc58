/*
 * Builds a DrawablePackHolder from FranchisePrefs via AppModule.provideDrawablePackHolder. get()
 * resolves the prefs from their Provider; the static provideDrawablePackHolder performs the module
 * call and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDrawablePackHolderFactory implements Factory<DrawablePackHolder> {
  private final AppModule module;

  /**
   * FranchisePrefs are resolved only inside get(), not in the constructor, so the prefs in effect
   * at request time are used.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public AppModule_ProvideDrawablePackHolderFactory(AppModule module,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public DrawablePackHolder get() {
    // Every call runs the module again, so each get() may return a different holder.
    return provideDrawablePackHolder(module, franchisePrefsProvider.get());
  }

  public static AppModule_ProvideDrawablePackHolderFactory create(AppModule module,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new AppModule_ProvideDrawablePackHolderFactory(module, franchisePrefsProvider);
  }

  public static DrawablePackHolder provideDrawablePackHolder(AppModule instance,
      FranchisePrefs prefs) {
    // Throws NullPointerException if the module yields no holder.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawablePackHolder(prefs));
  }
}
