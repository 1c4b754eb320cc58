/*
 * Produces a DrawableResMapper from a DrawablePackHolder, which AppModule itself can supply from
 * FranchisePrefs through provideDrawablePackHolder. get() resolves the holder from its Provider
 * and passes it to AppModule.provideDrawableResMapper.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDrawableResMapperFactory implements Factory<DrawableResMapper> {
  private final AppModule module;

  /**
   * The holder is pulled only when a mapper is requested, so building this factory does not
   * trigger the holder's own creation.
   */
  private final Provider<DrawablePackHolder> drawablePackHolderProvider;

  public AppModule_ProvideDrawableResMapperFactory(AppModule module,
      Provider<DrawablePackHolder> drawablePackHolderProvider) {
    this.module = module;
    this.drawablePackHolderProvider = drawablePackHolderProvider;
  }

  @Override
  public DrawableResMapper get() {
    // No mapper is cached; each get() builds through the module again.
    return provideDrawableResMapper(module, drawablePackHolderProvider.get());
  }

  public static AppModule_ProvideDrawableResMapperFactory create(AppModule module,
      Provider<DrawablePackHolder> drawablePackHolderProvider) {
    return new AppModule_ProvideDrawableResMapperFactory(module, drawablePackHolderProvider);
  }

  public static DrawableResMapper provideDrawableResMapper(AppModule instance,
      DrawablePackHolder holder) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawableResMapper(holder));
  }
}
