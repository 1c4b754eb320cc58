/*
 * Supplies an OkHttpClient by passing an Android Context, ServerPrefs, a Gson instance and an
 * EtagManager to NetModule.providePublicHttpsClient. The module and the four providers are only
 * stored at construction, so none of those dependencies is looked up until get is called. Each get
 * call resolves the providers again, left to right, and defers to the static method, which invokes
 * the module and refuses a null client.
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

public final class NetModule_ProvidePublicHttpsClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EtagManager> etagManagerProvider;

  public NetModule_ProvidePublicHttpsClientFactory(
      NetModule module,
      Provider<Context> contextProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<EtagManager> etagManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.etagManagerProvider = etagManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four dependencies are requested here on every call rather than kept in this factory.
    return providePublicHttpsClient(module, contextProvider.get(), serverPrefsProvider.get(), gsonProvider.get(), etagManagerProvider.get());
  }

  public static NetModule_ProvidePublicHttpsClientFactory create(
      NetModule module,
      Provider<Context> contextProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<EtagManager> etagManagerProvider) {
    return new NetModule_ProvidePublicHttpsClientFactory(module, contextProvider, serverPrefsProvider, gsonProvider, etagManagerProvider);
  }

  public static OkHttpClient providePublicHttpsClient(NetModule instance, Context context,
      ServerPrefs serverPrefs, Gson gson, EtagManager etagManager) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null to whoever needs the client.
    return Preconditions.checkNotNullFromProvides(instance.providePublicHttpsClient(context, serverPrefs, gson, etagManager));
  }
}
