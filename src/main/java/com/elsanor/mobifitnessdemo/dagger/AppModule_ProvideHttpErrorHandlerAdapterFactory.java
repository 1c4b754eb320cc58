/*
 * Supplies HttpErrorHandlerAdapter from AppModule. get() forwards to the static
 * provideHttpErrorHandlerAdapter, which invokes the module method on every call and keeps nothing
 * between calls. create() is the plain way to build the factory around a module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the HttpErrorHandlerAdapter binding through AppModule.provideHttpErrorHandlerAdapter, once per get() call.
 */
public final class AppModule_ProvideHttpErrorHandlerAdapterFactory implements Factory<HttpErrorHandlerAdapter> {
  private final AppModule module;

  public AppModule_ProvideHttpErrorHandlerAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpErrorHandlerAdapter get() {
    return provideHttpErrorHandlerAdapter(module);
  }

  public static AppModule_ProvideHttpErrorHandlerAdapterFactory create(AppModule module) {
    return new AppModule_ProvideHttpErrorHandlerAdapterFactory(module);
  }

  /**
   * The static form lets a caller with only a module skip the factory; a null from the module
   * throws.
   */
  public static HttpErrorHandlerAdapter provideHttpErrorHandlerAdapter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpErrorHandlerAdapter());
  }
}
