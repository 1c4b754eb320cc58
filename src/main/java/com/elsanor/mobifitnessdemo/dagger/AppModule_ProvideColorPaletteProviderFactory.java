/*
 * Binds the nested ColorStyler.PaletteProvider type to an AppPaletteProvider. get() obtains the
 * concrete provider from its Provider, passes it to AppModule.provideColorPaletteProvider and
 * returns the result under the interface type after a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler;
import com.elsanor.mobifitnessdemo.ui.common.AppPaletteProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideColorPaletteProviderFactory implements Factory<ColorStyler.PaletteProvider> {
  private final AppModule module;

  /**
   * Supplies the concrete AppPaletteProvider; what the module returns for it is up to the module
   * method.
   */
  private final Provider<AppPaletteProvider> implProvider;

  public AppModule_ProvideColorPaletteProviderFactory(AppModule module,
      Provider<AppPaletteProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ColorStyler.PaletteProvider get() {
    // Resolved lazily and on every call; no palette provider is retained here.
    return provideColorPaletteProvider(module, implProvider.get());
  }

  public static AppModule_ProvideColorPaletteProviderFactory create(AppModule module,
      Provider<AppPaletteProvider> implProvider) {
    return new AppModule_ProvideColorPaletteProviderFactory(module, implProvider);
  }

  public static ColorStyler.PaletteProvider provideColorPaletteProvider(AppModule instance,
      AppPaletteProvider impl) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideColorPaletteProvider(impl));
  }
}
