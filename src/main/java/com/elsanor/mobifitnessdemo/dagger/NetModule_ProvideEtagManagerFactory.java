/*
 * Supplies the EtagManager by passing an EtagManagerImpl from its provider to
 * NetModule.provideEtagManager. get repeats this on each call, and the static method turns a null
 * module result into a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.EtagManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideEtagManagerFactory implements Factory<EtagManager> {
  private final NetModule module;

  private final Provider<EtagManagerImpl> implProvider;

  public NetModule_ProvideEtagManagerFactory(NetModule module,
      Provider<EtagManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EtagManager get() {
    // The concrete implementation is created or fetched only when this is called, so building the
    // factory does not touch the ETag storage.
    return provideEtagManager(module, implProvider.get());
  }

  public static NetModule_ProvideEtagManagerFactory create(NetModule module,
      Provider<EtagManagerImpl> implProvider) {
    return new NetModule_ProvideEtagManagerFactory(module, implProvider);
  }

  public static EtagManager provideEtagManager(NetModule instance, EtagManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEtagManager(impl));
  }
}
