/*
 * Provides PointsPresenter objects from PresenterModule.pointsPresenter. On each get() it feeds
 * that method one AccountLogic and one FranchisePrefs resolved from providers. The static helper
 * wraps the module call with checkNotNullFromProvides, so a null presenter becomes a
 * NullPointerException rather than a return value.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsPresenterFactory implements Factory<PointsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Resolved after the account provider in get(), because Java evaluates arguments left to right.
   */
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_PointsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PointsPresenter get() {
    // Nothing is cached here: every call asks both providers and the module again.
    return pointsPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_PointsPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_PointsPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * The static form lets a presenter be built from values already in hand, without a factory
   * instance.
   */
  public static PointsPresenter pointsPresenter(PresenterModule instance, AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.pointsPresenter(accountLogic, franchisePrefs));
  }
}
