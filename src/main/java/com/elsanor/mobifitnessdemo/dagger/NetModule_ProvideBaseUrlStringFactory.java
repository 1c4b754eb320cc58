/*
 * Supplies a String for the graph by calling NetModule.provideBaseUrlString with an Android
 * Context taken from its provider. Each get call asks for the context and runs the module method
 * again. A null return raises a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideBaseUrlStringFactory implements Factory<String> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideBaseUrlStringFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBaseUrlString(module, contextProvider.get());
  }

  public static NetModule_ProvideBaseUrlStringFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideBaseUrlStringFactory(module, contextProvider);
  }

  public static String provideBaseUrlString(NetModule instance, Context context) {
    // A null string from the module is not passed through. It fails here, at the point of
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlString(context));
  }
}
