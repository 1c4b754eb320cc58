/*
 * Exposes a YandexMapManager as a MapManager: get() takes the concrete object from
 * yandexImplProvider and returns what IntegrationModule.provideYandexMapManager makes of it. The
 * factory holds no result between calls, so each get() repeats both steps.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.YandexMapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideYandexMapManagerFactory implements Factory<MapManager> {
  private final IntegrationModule module;

  /**
   * Resolved only inside get(), never in the constructor or in create.
   */
  private final Provider<YandexMapManager> yandexImplProvider;

  public IntegrationModule_ProvideYandexMapManagerFactory(IntegrationModule module,
      Provider<YandexMapManager> yandexImplProvider) {
    this.module = module;
    this.yandexImplProvider = yandexImplProvider;
  }

  @Override
  public MapManager get() {
    return provideYandexMapManager(module, yandexImplProvider.get());
  }

  public static IntegrationModule_ProvideYandexMapManagerFactory create(IntegrationModule module,
      Provider<YandexMapManager> yandexImplProvider) {
    return new IntegrationModule_ProvideYandexMapManagerFactory(module, yandexImplProvider);
  }

  public static MapManager provideYandexMapManager(IntegrationModule instance,
      YandexMapManager yandexImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexMapManager(yandexImpl));
  }
}
