/*
 * Yields a WelcomePresenter by asking its provider for AccountLogic and handing it to
 * PresenterModule.welcomePresenter. Each get call repeats the lookup and checks the module's
 * result for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_WelcomePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WelcomePresenter get() {
    // AccountLogic is resolved at call time, not when the factory is created, so building the
    // factory needs no account state.
    return welcomePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_WelcomePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_WelcomePresenterFactory(module, accountLogicProvider);
  }

  /**
   * Shared by get and by callers holding an AccountLogic, so both paths reject a null presenter
   * the same way.
   */
  public static WelcomePresenter welcomePresenter(PresenterModule instance,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.welcomePresenter(accountLogic));
  }
}
