/*
 * Provides a WeightChartPresenter by resolving AccountLogic from a provider and passing it to
 * PresenterModule.weightChartPresenter. The null check in the static helper applies on every get
 * call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_WeightChartPresenterFactory implements Factory<WeightChartPresenter> {
  private final PresenterModule module;

  /**
   * The provider is held rather than its value, so each get sees whatever AccountLogic the
   * provider currently supplies.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_WeightChartPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public WeightChartPresenter get() {
    return weightChartPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_WeightChartPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_WeightChartPresenterFactory(module, accountLogicProvider);
  }

  /**
   * Directly callable with an existing AccountLogic; a null presenter from the module still raises
   * NullPointerException.
   */
  public static WeightChartPresenter weightChartPresenter(PresenterModule instance,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(instance.weightChartPresenter(accountLogic));
  }
}
