/*
 * Supplies a Retrofit instance by asking NetModule.providePrivateRetrofitRx3 to build it from a
 * base URL string, an OkHttpClient, an RxJava 3 Scheduler and a Gson instance. The constructor and
 * create only store the module and the four providers, so nothing is resolved at construction.
 * Each get call pulls one value from each provider in parameter order and hands them to the static
 * method, which calls the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidePrivateRetrofitRx3Factory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvidePrivateRetrofitRx3Factory(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providePrivateRetrofitRx3(module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidePrivateRetrofitRx3Factory create(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Gson> gsonProvider) {
    return new NetModule_ProvidePrivateRetrofitRx3Factory(module, baseUrlProvider, clientProvider, schedulerProvider, gsonProvider);
  }

  public static Retrofit providePrivateRetrofitRx3(NetModule instance, String baseUrl,
      OkHttpClient client, Scheduler scheduler, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateRetrofitRx3(baseUrl, client, scheduler, gson));
  }
}
