/*
 * Provides VideoPlayerManager from a PlatformVideoPlayerManager: get() fetches the platform
 * object, passes it to IntegrationModule.provideVideoPlayerManager and returns the result. Only
 * the module and the provider are held, and neither is called until get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideVideoPlayerManagerFactory implements Factory<VideoPlayerManager> {
  private final IntegrationModule module;

  /**
   * Asked for a value on each get(); whether instances are shared depends on that provider's
   * scope.
   */
  private final Provider<PlatformVideoPlayerManager> platformProvider;

  public IntegrationModule_ProvideVideoPlayerManagerFactory(IntegrationModule module,
      Provider<PlatformVideoPlayerManager> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public VideoPlayerManager get() {
    return provideVideoPlayerManager(module, platformProvider.get());
  }

  public static IntegrationModule_ProvideVideoPlayerManagerFactory create(IntegrationModule module,
      Provider<PlatformVideoPlayerManager> platformProvider) {
    return new IntegrationModule_ProvideVideoPlayerManagerFactory(module, platformProvider);
  }

  public static VideoPlayerManager provideVideoPlayerManager(IntegrationModule instance,
      PlatformVideoPlayerManager platform) {
    // A null return from the module is rejected with NullPointerException instead of being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerManager(platform));
  }
}
