/*
 * Supplies TrainerFilterPresenter objects by passing a ClubTrainerFilterLogic and an AccountLogic
 * to PresenterModule.trainerFilterPresenter. Both providers are resolved on every get(), the
 * filter logic first, and the static helper checks the module's result for null before returning
 * it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerFilterPresenterFactory implements Factory<TrainerFilterPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the first argument of the module method; it is fetched before the account provider on
   * each call.
   */
  private final Provider<ClubTrainerFilterLogic> filterLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerFilterPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    // Only stores references; no provider is called until get().
    this.module = module;
    this.filterLogicProvider = filterLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override public TrainerFilterPresenter get() {  
    // Fetches the filter logic before the account logic, matching the module method's parameter
    // order.
    return trainerFilterPresenter(module, filterLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerFilterPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerFilterLogic> filterLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    // Wraps the constructor with an identical argument order and no additional checks.
    return new PresenterModule_TrainerFilterPresenterFactory(module, filterLogicProvider, accountLogicProvider);
  }

  public static TrainerFilterPresenter trainerFilterPresenter(
      PresenterModule instance, ClubTrainerFilterLogic filterLogic, AccountLogic accountLogic) {
    // A null presenter from the module triggers a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.trainerFilterPresenter(filterLogic, accountLogic));
  }
}
