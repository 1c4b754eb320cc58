/*
 * Supplies an AchievementCalculatorPresenter: each get call fetches an AccountLogic from its
 * provider and passes it to PresenterModule.achievementCalculatorPresenter, whose result must not
 * be null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AchievementCalculatorPresenterFactory implements Factory<AchievementCalculatorPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AchievementCalculatorPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementCalculatorPresenter get() {
    // The AccountLogic is requested on each call rather than cached in this factory.
    return achievementCalculatorPresenter(module, accountLogicProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same two arguments in the same order.
   */
  public static PresenterModule_AchievementCalculatorPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AchievementCalculatorPresenterFactory(module, accountLogicProvider);
  }

  public static AchievementCalculatorPresenter achievementCalculatorPresenter(
      PresenterModule instance, AccountLogic accountLogic) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.achievementCalculatorPresenter(accountLogic));
  }
}
