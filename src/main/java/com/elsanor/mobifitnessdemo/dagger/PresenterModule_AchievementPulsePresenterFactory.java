/*
 * Supplies an AchievementPulsePresenter by giving the AccountLogic obtained from its provider to
 * PresenterModule.achievementPulsePresenter whenever get is called.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AchievementPulsePresenterFactory implements Factory<AchievementPulsePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Only stores references, and the AccountLogic provider is not called until get.
   */
  public PresenterModule_AchievementPulsePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AchievementPulsePresenter get() {
    return achievementPulsePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AchievementPulsePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AchievementPulsePresenterFactory(module, accountLogicProvider);
  }

  /**
   * Public and static so the module call can be made with an AccountLogic already in hand,
   * bypassing the provider.
   */
  public static AchievementPulsePresenter achievementPulsePresenter(PresenterModule instance,
      AccountLogic accountLogic) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module returns null,
    // so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.achievementPulsePresenter(accountLogic));
  }
}
