/*
 * Obtains Gson from the held NetModule for the dependency graph. Component code can also call the
 * static method directly, and it throws NullPointerException if the module yields null. get()
 * keeps no copy, so each call reaches the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the Gson binding through NetModule.provideServerGson, once per get() call.
 */
public final class NetModule_ProvideServerGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideServerGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideServerGson(module);
  }

  public static NetModule_ProvideServerGsonFactory create(NetModule module) {
    return new NetModule_ProvideServerGsonFactory(module);
  }

  public static Gson provideServerGson(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerGson());
  }
}
