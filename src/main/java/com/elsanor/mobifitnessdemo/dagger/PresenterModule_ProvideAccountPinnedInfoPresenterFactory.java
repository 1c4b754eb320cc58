/*
 * Builds an AccountPinnedInfoPresenter from an AccountLogic and an ArgsStorage by passing both to
 * the module's provideAccountPinnedInfoPresenter. The two providers are stored at construction and
 * read only inside get(), so nothing is resolved until a presenter is requested.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAccountPinnedInfoPresenterFactory implements Factory<AccountPinnedInfoPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProvideAccountPinnedInfoPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public AccountPinnedInfoPresenter get() {
    // The providers are queried left to right, AccountLogic before ArgsStorage, which matches the
    // parameter order of the module method. A reorder there must be mirrored here.
    return provideAccountPinnedInfoPresenter(module, accountLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProvideAccountPinnedInfoPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProvideAccountPinnedInfoPresenterFactory(module, accountLogicProvider, argsStorageProvider);
  }

  public static AccountPinnedInfoPresenter provideAccountPinnedInfoPresenter(PresenterModule instance,
      AccountLogic accountLogic, ArgsStorage argsStorage) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPinnedInfoPresenter(accountLogic, argsStorage));
  }
}
