/*
 * Produces a new PrizesPresenterImpl on each call of get from three providers: account, form and
 * club logic. They are resolved in that order and passed through newInstance to the presenter
 * constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizesPresenterImpl_Factory implements Factory<PrizesPresenterImpl> {
  /**
   * Kept as a provider, not a value, so the lookup happens at each get rather than once when the
   * factory is made.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PrizesPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public PrizesPresenterImpl get() {
    // The argument order must match newInstance's parameters. Because all three types differ, a
    // swapped argument fails to compile instead of silently mixing dependencies.
    return newInstance(
        accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get());
  }

  public static PrizesPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new PrizesPresenterImpl_Factory(
        accountLogicProvider, formLogicProvider, clubLogicProvider);
  }

  /**
   * Direct construction path used by get, and open to callers that already hold the three
   * dependencies.
   */
  public static PrizesPresenterImpl newInstance(
      AccountLogic accountLogic, FormLogic formLogic, ClubLogic clubLogic) {
    return new PrizesPresenterImpl(accountLogic, formLogic, clubLogic);
  }
}
