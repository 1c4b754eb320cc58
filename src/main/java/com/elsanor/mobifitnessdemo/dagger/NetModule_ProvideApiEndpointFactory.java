/*
 * Supplies the ApiEndpoint by calling NetModule.provideApiEndpoint with server prefs, an ETag
 * manager, a Gson instance, two Retrofit instances and an HTTP error handler adapter. The
 * constructor or create stores six providers. get pulls one value from each and passes all six to
 * the static provideApiEndpoint method, which rejects a null module result. The endpoint is
 * recreated on every get call here, so the module decides any sharing.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiEndpointFactory implements Factory<ApiEndpoint> {
  private final NetModule module;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<EtagManager> etagManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Both Retrofit providers have the same type and are told apart only by their position. Swapping
   * them in the constructor or in create would still compile but give the module the wrong
   * instances.
   */
  private final Provider<Retrofit> privateRetrofitProvider;

  private final Provider<Retrofit> publicRetrofitProvider;

  private final Provider<HttpErrorHandlerAdapter> globalErrorNotifierProvider;

  public NetModule_ProvideApiEndpointFactory(NetModule module,
      Provider<ServerPrefs> serverPrefsProvider, Provider<EtagManager> etagManagerProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> privateRetrofitProvider,
      Provider<Retrofit> publicRetrofitProvider,
      Provider<HttpErrorHandlerAdapter> globalErrorNotifierProvider) {
    this.module = module;
    this.serverPrefsProvider = serverPrefsProvider;
    this.etagManagerProvider = etagManagerProvider;
    this.gsonProvider = gsonProvider;
    this.privateRetrofitProvider = privateRetrofitProvider;
    this.publicRetrofitProvider = publicRetrofitProvider;
    this.globalErrorNotifierProvider = globalErrorNotifierProvider;
  }

  @Override
  public ApiEndpoint get() {
    // Arguments are evaluated left to right, so the providers are asked in the order prefs, ETag
    // manager, Gson, private Retrofit, public Retrofit, error handler.
    return provideApiEndpoint(module, serverPrefsProvider.get(), etagManagerProvider.get(), gsonProvider.get(), privateRetrofitProvider.get(), publicRetrofitProvider.get(), globalErrorNotifierProvider.get());
  }

  public static NetModule_ProvideApiEndpointFactory create(NetModule module,
      Provider<ServerPrefs> serverPrefsProvider, Provider<EtagManager> etagManagerProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> privateRetrofitProvider,
      Provider<Retrofit> publicRetrofitProvider,
      Provider<HttpErrorHandlerAdapter> globalErrorNotifierProvider) {
    return new NetModule_ProvideApiEndpointFactory(module, serverPrefsProvider, etagManagerProvider, gsonProvider, privateRetrofitProvider, publicRetrofitProvider, globalErrorNotifierProvider);
  }

  public static ApiEndpoint provideApiEndpoint(NetModule instance, ServerPrefs serverPrefs,
      EtagManager etagManager, Gson gson, Retrofit privateRetrofit, Retrofit publicRetrofit,
      HttpErrorHandlerAdapter globalErrorNotifier) {
    // Because this method is static, callers that already hold all six objects can build the
    // endpoint without providers. It still goes through the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEndpoint(serverPrefs, etagManager, gson, privateRetrofit, publicRetrofit, globalErrorNotifier));
  }
}
