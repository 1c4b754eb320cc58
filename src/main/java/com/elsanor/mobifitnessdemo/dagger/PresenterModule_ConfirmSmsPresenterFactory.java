/*
 * Yields a ConfirmSmsPresenter built from an AccountLogic and a LoginLogic by
 * PresenterModule.confirmSmsPresenter. Both providers are kept from construction, and each get()
 * resolves them and passes them through the static helper, so no presenter is cached here.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ConfirmSmsPresenterFactory implements Factory<ConfirmSmsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_ConfirmSmsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public ConfirmSmsPresenter get() {
    // AccountLogic is resolved before LoginLogic because Java evaluates arguments left to right.
    return confirmSmsPresenter(module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_ConfirmSmsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<LoginLogic> loginLogicProvider) {
    return new PresenterModule_ConfirmSmsPresenterFactory(module, accountLogicProvider, loginLogicProvider);
  }

  /**
   * Parameter order must match the module method: AccountLogic, then LoginLogic.
   */
  public static ConfirmSmsPresenter confirmSmsPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic) {
    // A null return from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.confirmSmsPresenter(accountLogic, loginLogic));
  }
}
