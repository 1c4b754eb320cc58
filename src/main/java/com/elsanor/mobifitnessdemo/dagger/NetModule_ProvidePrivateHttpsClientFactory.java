/*
 * Supplies an OkHttpClient built by NetModule.providePrivateHttpsClient from an Android Context,
 * server prefs, a Gson instance and the EtagManager. The constructor or create stores four
 * providers. get resolves all four each time it runs and passes them to the static
 * providePrivateHttpsClient method. That method also rejects a null module result. Nothing is
 * cached here, so a new client is requested from the module on every get call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidePrivateHttpsClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EtagManager> etagManagerProvider;

  public NetModule_ProvidePrivateHttpsClientFactory(NetModule module,
      Provider<Context> contextProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<Gson> gsonProvider, Provider<EtagManager> etagManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the context is resolved first and the ETag manager
    // last. A provider that throws stops the ones after it.
    return providePrivateHttpsClient(module, contextProvider.get(), serverPrefsProvider.get(), gsonProvider.get(), etagManagerProvider.get());
  }

  public static NetModule_ProvidePrivateHttpsClientFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<Gson> gsonProvider, Provider<EtagManager> etagManagerProvider) {
    return new NetModule_ProvidePrivateHttpsClientFactory(module, contextProvider, serverPrefsProvider, gsonProvider, etagManagerProvider);
  }

  public static OkHttpClient providePrivateHttpsClient(NetModule instance, Context context,
      ServerPrefs serverPrefs, Gson gson, EtagManager etagManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing client fails here instead of at the first request.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateHttpsClient(context, serverPrefs, gson, etagManager));
  }
}
