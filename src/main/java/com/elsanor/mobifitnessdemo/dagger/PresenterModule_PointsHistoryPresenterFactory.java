/*
 * Provides PointsHistoryPresenter objects. It resolves an AccountLogic on each get() and hands it
 * to PresenterModule.pointsHistoryPresenter through a static helper that refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsHistoryPresenterFactory implements Factory<PointsHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsHistoryPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHistoryPresenter get() {
    // Resolves AccountLogic anew and calls the module again on every invocation, so no presenter
    // is reused here.
    return pointsHistoryPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsHistoryPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsHistoryPresenterFactory(module, accountLogicProvider);
  }

  /**
   * A null from pointsHistoryPresenter becomes a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static PointsHistoryPresenter pointsHistoryPresenter(PresenterModule instance, AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.pointsHistoryPresenter(accountLogic));
  }
}
