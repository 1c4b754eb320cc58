/*
 * Assembles a ServerApi from five dependencies: server preferences, customer properties, an ETag
 * manager, an HTTP error handler adapter and a Context. Each is held as a Provider and resolved
 * only when get() runs, then passed positionally to AppModule.provideServerApi. The result passes
 * through a non-null check before being returned. Because nothing is cached here, every get() call
 * resolves all five providers again and builds a new ServerApi through the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServerApiFactory implements Factory<ServerApi> {
  private final AppModule module;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<EtagManager> etagManagerProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideServerApiFactory(
      AppModule module,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<EtagManager> etagManagerProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.etagManagerProvider = etagManagerProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are resolved left to right in argument order (server prefs, customer properties,
   * ETag manager, error adapter, Context), so an exception from an earlier one stops the later
   * ones from being requested.
   */
  @Override
  public ServerApi get() {
    return provideServerApi(
        module,
        serverPrefsProvider.get(),
        customerPropertiesProvider.get(),
        etagManagerProvider.get(),
        httpErrorHandlerAdapterProvider.get(),
        contextProvider.get());
  }

  public static AppModule_ProvideServerApiFactory create(
      AppModule module,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<EtagManager> etagManagerProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideServerApiFactory(
        module,
        serverPrefsProvider,
        customerPropertiesProvider,
        etagManagerProvider,
        httpErrorHandlerAdapterProvider,
        contextProvider);
  }

  /**
   * Argument order must match AppModule.provideServerApi; since all five parameter types differ, a
   * swapped argument would not build. Throws NullPointerException if the module returns null.
   */
  public static ServerApi provideServerApi(
      AppModule instance,
      ServerPrefs serverPrefs,
      CustomerProperties customerProperties,
      EtagManager etagManager,
      HttpErrorHandlerAdapter httpErrorHandlerAdapter,
      Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideServerApi(
            serverPrefs,
            customerProperties,
            etagManager,
            httpErrorHandlerAdapter,
            context));
  }
}
