/*
 * Supplies ServiceManager by routing a ServiceManagerImpl from implProvider through
 * IntegrationModule.provideServiceManager. Nothing is computed until get() runs, and each run
 * repeats the lookup and the module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  private final IntegrationModule module;

  private final Provider<ServiceManagerImpl> implProvider;

  public IntegrationModule_ProvideServiceManagerFactory(IntegrationModule module,
      Provider<ServiceManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ServiceManager get() {
    return provideServiceManager(module, implProvider.get());
  }

  /**
   * Same as the constructor; both just store the arguments.
   */
  public static IntegrationModule_ProvideServiceManagerFactory create(IntegrationModule module,
      Provider<ServiceManagerImpl> implProvider) {
    return new IntegrationModule_ProvideServiceManagerFactory(module, implProvider);
  }

  public static ServiceManager provideServiceManager(IntegrationModule instance,
      ServiceManagerImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // ServiceManager injection point never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceManager(impl));
  }
}
