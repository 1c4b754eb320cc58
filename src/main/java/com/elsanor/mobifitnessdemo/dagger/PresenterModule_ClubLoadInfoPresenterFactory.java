/*
 * Produces a ClubLoadInfoPresenter from a ClubLogic and an AccountLogic by calling
 * PresenterModule.clubLoadInfoPresenter. The two providers are captured at construction, and each
 * get() resolves both and passes them with the module to the static helper, which rejects a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ClubLoadInfoPresenterFactory implements Factory<ClubLoadInfoPresenter> {
  private final PresenterModule module;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ClubLoadInfoPresenterFactory(PresenterModule module,
      Provider<ClubLogic> clubLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubLoadInfoPresenter get() {
    // Java evaluates arguments left to right, so clubLogicProvider is asked before
    // accountLogicProvider on every call; if the first throws, the second is never asked.
    return clubLoadInfoPresenter(module, clubLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ClubLoadInfoPresenterFactory create(PresenterModule module,
      Provider<ClubLogic> clubLogicProvider, Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubLoadInfoPresenterFactory(module, clubLogicProvider, accountLogicProvider);
  }

  /**
   * The parameter order ClubLogic then AccountLogic must match the module method's order.
   */
  public static ClubLoadInfoPresenter clubLoadInfoPresenter(PresenterModule instance,
      ClubLogic clubLogic, AccountLogic accountLogic) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clubLoadInfoPresenter(clubLogic, accountLogic));
  }
}
