/*
 * Provides PointsHelpPresenter objects. get() resolves one AccountLogic, and the static helper
 * passes it to PresenterModule.pointsHelpPresenter and throws if that returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsHelpPresenterFactory implements Factory<PointsHelpPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_PointsHelpPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public PointsHelpPresenter get() {
    // The provider is queried on every call, so this factory does not cache presenter instances.
    return pointsHelpPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_PointsHelpPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_PointsHelpPresenterFactory(module, accountLogicProvider);
  }

  /**
   * checkNotNullFromProvides guarantees either a non-null result or a NullPointerException.
   */
  public static PointsHelpPresenter pointsHelpPresenter(PresenterModule instance, AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.pointsHelpPresenter(accountLogic));
  }
}
