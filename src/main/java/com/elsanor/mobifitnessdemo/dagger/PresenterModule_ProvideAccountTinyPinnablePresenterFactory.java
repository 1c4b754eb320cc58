/*
 * Builds an AccountTinyPinnablePresenter from an AccountLogic and an ArgsStorage via the module's
 * provideAccountTinyPinnablePresenter. Construction only stores the module and the providers. Each
 * get() resolves both dependencies afresh from their providers and delegates to the static method,
 * which performs the module call and the null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAccountTinyPinnablePresenterFactory implements Factory<AccountTinyPinnablePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProvideAccountTinyPinnablePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public AccountTinyPinnablePresenter get() {
    // Both providers are asked again on every call. The factory keeps no presenter of its own
    // between calls.
    return provideAccountTinyPinnablePresenter(module, accountLogicProvider.get(), argsStorageProvider.get());
  }

  /**
   * Equivalent to the public constructor. It returns a new factory each time, and two such
   * factories share nothing beyond the module and providers passed in.
   */
  public static PresenterModule_ProvideAccountTinyPinnablePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProvideAccountTinyPinnablePresenterFactory(module, accountLogicProvider, argsStorageProvider);
  }

  public static AccountTinyPinnablePresenter provideAccountTinyPinnablePresenter(
      PresenterModule instance, AccountLogic accountLogic, ArgsStorage argsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountTinyPinnablePresenter(accountLogic, argsStorage));
  }
}
