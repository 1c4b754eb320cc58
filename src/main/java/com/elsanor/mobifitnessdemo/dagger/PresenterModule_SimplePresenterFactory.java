/*
 * Supplies SimplePresenter objects by calling PresenterModule.simplePresenter with an AccountLogic
 * fetched from its one provider. Every get() fetches a new AccountLogic value and calls the module
 * again, and the result is checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SimplePresenterFactory implements Factory<SimplePresenter> {
  private final PresenterModule module;
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_SimplePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public SimplePresenter get() {
    // Looks up AccountLogic on each call rather than once at construction.
    return simplePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_SimplePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_SimplePresenterFactory(module, accountLogicProvider);
  }

  public static SimplePresenter simplePresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // Throws NullPointerException if the module yields null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.simplePresenter(accountLogic));
  }
}
