/*
 * Supplies a MoneyFormatFactory by asking the AppModule for one with a Context pulled from the
 * given provider, and rejects a null result; get() delegates to the static method so both paths
 * share the same null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMoneyFormatFactoryFactory
    implements Factory<MoneyFormatFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMoneyFormatFactoryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Pulls a new Context and calls the module on each invocation; nothing is cached here, so
   * repeated calls build repeated results.
   */
  @Override
  public MoneyFormatFactory get() {
    return provideMoneyFormatFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideMoneyFormatFactoryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMoneyFormatFactoryFactory(module, contextProvider);
  }

  public static MoneyFormatFactory provideMoneyFormatFactory(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormatFactory(context));
  }
}
