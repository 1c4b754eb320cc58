/*
 * Builds the MapManager binding from three inputs, a String and two candidate MapManager
 * instances, all passed to IntegrationModule.provideMapManager, which returns the one that gets
 * bound. Nothing here inspects the string; what the module does with it is decided in
 * IntegrationModule.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideMapManagerFactory implements Factory<MapManager> {
  private final IntegrationModule module;

  /**
   * Supplies the string argument handed to the module as map.
   */
  private final Provider<String> mapProvider;

  private final Provider<MapManager> platformMapManagerProvider;

  private final Provider<MapManager> yandexMapManagerProvider;

  public IntegrationModule_ProvideMapManagerFactory(IntegrationModule module,
      Provider<String> mapProvider, Provider<MapManager> platformMapManagerProvider,
      Provider<MapManager> yandexMapManagerProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
    this.platformMapManagerProvider = platformMapManagerProvider;
    this.yandexMapManagerProvider = yandexMapManagerProvider;
  }

  @Override
  public MapManager get() {
    // Java evaluates arguments left to right, so the string is fetched first, then the platform
    // manager, then the Yandex-typed one. Both candidates are obtained on every call, whatever the
    // string holds.
    return provideMapManager(module, mapProvider.get(), platformMapManagerProvider.get(), yandexMapManagerProvider.get());
  }

  public static IntegrationModule_ProvideMapManagerFactory create(IntegrationModule module,
      Provider<String> mapProvider, Provider<MapManager> platformMapManagerProvider,
      Provider<MapManager> yandexMapManagerProvider) {
    return new IntegrationModule_ProvideMapManagerFactory(module, mapProvider, platformMapManagerProvider, yandexMapManagerProvider);
  }

  public static MapManager provideMapManager(IntegrationModule instance, String map,
      MapManager platformMapManager, MapManager yandexMapManager) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.provideMapManager(map, platformMapManager, yandexMapManager));
  }
}
