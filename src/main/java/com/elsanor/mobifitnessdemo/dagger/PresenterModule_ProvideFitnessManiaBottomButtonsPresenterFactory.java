/*
 * Builds a FitnessManiaBottomButtonsPresenter from an AccountLogic and a ClubLogic using the
 * module's provideFitnessManiaBottomButtonsPresenter. get() reads both providers and routes
 * through the static helper, so the factory path and a direct static call share one null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory implements Factory<FitnessManiaBottomButtonsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FitnessManiaBottomButtonsPresenter get() {
    // The factory holds no presenter itself. Whether calls reuse objects depends solely on the two
    // providers and the module method, and AccountLogic is resolved before ClubLogic.
    return provideFitnessManiaBottomButtonsPresenter(module, accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory(module, accountLogicProvider, clubLogicProvider);
  }

  public static FitnessManiaBottomButtonsPresenter provideFitnessManiaBottomButtonsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ClubLogic clubLogic) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // returned presenter is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessManiaBottomButtonsPresenter(accountLogic, clubLogic));
  }
}
