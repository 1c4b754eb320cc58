/*
 * Supplies the public Retrofit instance: NetModule.providePublicRetrofitRx3 builds it from a base
 * URL, an OkHttpClient, an RxJava 3 Scheduler and Gson, all pulled from providers. The constructor
 * and create only keep references, and values are requested when get runs. get fetches one value
 * per provider in argument order and passes them through the static method, which can also be
 * called directly when the four values are already at hand.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidePublicRetrofitRx3Factory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvidePublicRetrofitRx3Factory(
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
    return providePublicRetrofitRx3(module, baseUrlProvider.get(), clientProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static NetModule_ProvidePublicRetrofitRx3Factory create(
      NetModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Gson> gsonProvider) {
    return new NetModule_ProvidePublicRetrofitRx3Factory(module, baseUrlProvider, clientProvider, schedulerProvider, gsonProvider);
  }

  public static Retrofit providePublicRetrofitRx3(NetModule instance, String baseUrl,
      OkHttpClient client, Scheduler scheduler, Gson gson) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module yields null rather
    // than a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providePublicRetrofitRx3(baseUrl, client, scheduler, gson));
  }
}
