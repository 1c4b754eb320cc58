/*
 * Supplies an AuthTypeSelectingPresenter from an AccountLogic and a LoginLogic, both taken from
 * providers and passed to PresenterModule.authTypeSelectingPresenter. The constructor and create
 * only keep the module and the providers, so neither logic object is requested until get runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AuthTypeSelectingPresenterFactory implements Factory<AuthTypeSelectingPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  public PresenterModule_AuthTypeSelectingPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<LoginLogic> loginLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
  }

  @Override
  public AuthTypeSelectingPresenter get() {
    // AccountLogic is fetched before LoginLogic because Java evaluates arguments left to right,
    // and if the first provider throws, the second is never asked.
    return authTypeSelectingPresenter(module, accountLogicProvider.get(), loginLogicProvider.get());
  }

  public static PresenterModule_AuthTypeSelectingPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<LoginLogic> loginLogicProvider) {
    return new PresenterModule_AuthTypeSelectingPresenterFactory(module, accountLogicProvider, loginLogicProvider);
  }

  public static AuthTypeSelectingPresenter authTypeSelectingPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic) {
    // checkNotNullFromProvides throws a NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.authTypeSelectingPresenter(accountLogic, loginLogic));
  }
}
