/*
 * Exposes PaymentManager by fetching a PlatformPaymentManager from implProvider and passing it
 * through IntegrationModule.providePaymentManager. The factory keeps no instance of its own, so
 * each get() repeats both the provider lookup and the module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrationModule_ProvidePaymentManagerFactory implements Factory<PaymentManager> {
  private final IntegrationModule module;

  private final Provider<PlatformPaymentManager> implProvider;

  public IntegrationModule_ProvidePaymentManagerFactory(IntegrationModule module,
      Provider<PlatformPaymentManager> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentManager get() {
    return providePaymentManager(module, implProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it does the same as the constructor and only stores
   * the arguments.
   */
  public static IntegrationModule_ProvidePaymentManagerFactory create(IntegrationModule module,
      Provider<PlatformPaymentManager> implProvider) {
    return new IntegrationModule_ProvidePaymentManagerFactory(module, implProvider);
  }

  public static PaymentManager providePaymentManager(IntegrationModule instance,
      PlatformPaymentManager impl) {
    // Fails with NullPointerException when the module returns null, which keeps the binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentManager(impl));
  }
}
