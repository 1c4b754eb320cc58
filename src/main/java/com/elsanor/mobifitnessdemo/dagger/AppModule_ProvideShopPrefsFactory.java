/*
 * Obtains ShopPrefs from AppModule using a Context resolved at call time, and refuses a null
 * result with NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShopPrefsFactory implements Factory<ShopPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideShopPrefsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates to the static method so the same non-null check applies whether the value comes
   * through get() or a direct static call.
   */
  @Override
  public ShopPrefs get() {
    return provideShopPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideShopPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideShopPrefsFactory(module, contextProvider);
  }

  public static ShopPrefs provideShopPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopPrefs(context));
  }
}
