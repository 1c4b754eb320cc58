/*
 * Provides PrizesPresenter objects via PresenterModule.prizesPresenter, which takes AccountLogic,
 * FormLogic and ClubLogic. The constructor keeps the module and one provider per dependency. get()
 * resolves all three in that order and passes them through the static helper, which throws rather
 * than return null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PrizesPresenterFactory implements Factory<PrizesPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Sits between the account and club providers, and every argument list in this class keeps that
   * position.
   */
  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_PrizesPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public PrizesPresenter get() {
    // Nothing is cached: each call resolves all three providers anew and invokes the module method
    // again.
    return prizesPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_PrizesPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_PrizesPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if prizesPresenter returns null, so any
   * value this returns is non-null.
   */
  public static PrizesPresenter prizesPresenter(PresenterModule instance, AccountLogic accountLogic, FormLogic formLogic, ClubLogic clubLogic) {
    return Preconditions.checkNotNullFromProvides(instance.prizesPresenter(accountLogic, formLogic, clubLogic));
  }
}
