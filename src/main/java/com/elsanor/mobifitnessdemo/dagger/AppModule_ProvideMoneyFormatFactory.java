/*
 * Builds a MoneyFormat by passing FranchisePrefs and a MoneyFormatFactory to
 * AppModule.provideMoneyFormat. Both inputs come from Providers that are resolved only when get()
 * runs; the static provideMoneyFormat does the module call and rejects a null result for both the
 * instance and the static path.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMoneyFormatFactory implements Factory<MoneyFormat> {
  private final AppModule module;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Held as a Provider like the prefs, so neither input is resolved at construction.
   */
  private final Provider<MoneyFormatFactory> moneyFormatFactoryProvider;

  public AppModule_ProvideMoneyFormatFactory(AppModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.moneyFormatFactoryProvider = moneyFormatFactoryProvider;
  }

  @Override
  public MoneyFormat get() {
    // Arguments are evaluated left to right, so FranchisePrefs are obtained before the
    // MoneyFormatFactory; each call produces a fresh module result, since nothing is cached.
    return provideMoneyFormat(module, franchisePrefsProvider.get(), moneyFormatFactoryProvider.get());
  }

  public static AppModule_ProvideMoneyFormatFactory create(AppModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<MoneyFormatFactory> moneyFormatFactoryProvider) {
    return new AppModule_ProvideMoneyFormatFactory(module, franchisePrefsProvider, moneyFormatFactoryProvider);
  }

  public static MoneyFormat provideMoneyFormat(AppModule instance, FranchisePrefs franchisePrefs,
      MoneyFormatFactory moneyFormatFactory) {
    // NullPointerException is thrown here when the module returns null for the given prefs and
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormat(franchisePrefs, moneyFormatFactory));
  }
}
