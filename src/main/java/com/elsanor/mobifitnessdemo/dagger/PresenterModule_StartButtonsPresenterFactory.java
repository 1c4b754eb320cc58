/*
 * Supplies StartButtonsPresenter objects by calling PresenterModule.startButtonsPresenter with an
 * AccountLogic from its provider. Every get() repeats the lookup and the module call, and a null
 * presenter is rejected before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_StartButtonsPresenterFactory implements Factory<StartButtonsPresenter> {
  private final PresenterModule module;
  /**
   * Queried on every get(), never at construction, so a failing lookup surfaces only when a
   * presenter is requested.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_StartButtonsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public StartButtonsPresenter get() {
    return startButtonsPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_StartButtonsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    // Thin wrapper over the constructor; the same module and provider are stored without checks.
    return new PresenterModule_StartButtonsPresenterFactory(module, accountLogicProvider);
  }

  public static StartButtonsPresenter startButtonsPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // Returns the module's presenter unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.startButtonsPresenter(accountLogic));
  }
}
