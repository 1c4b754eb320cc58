/*
 * Yields CustomerProperties from AppModule.provideCustomerProperties, giving it the Context that
 * the injected Provider returns when get() runs. The static method carries the null check for both
 * paths.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomerPropertiesFactory implements Factory<CustomerProperties> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCustomerPropertiesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerProperties get() {
    // Context is obtained per call, and the module method runs on every get(), so nothing here is
    // shared.
    return provideCustomerProperties(module, contextProvider.get());
  }

  public static AppModule_ProvideCustomerPropertiesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCustomerPropertiesFactory(module, contextProvider);
  }

  public static CustomerProperties provideCustomerProperties(AppModule instance, Context context) {
    // NullPointerException is thrown in place of a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerProperties(context));
  }
}
