/*
 * Supplies TrainerMainPresenter objects by calling PresenterModule.trainerMainPresenter with a
 * ClubTrainerLogic and an AccountLogic. Its construction and lookup order match the trainer-list
 * factory above: club trainer logic first, then account logic, each fetched anew on every get(). A
 * null result is rejected in the static helper.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerMainPresenterFactory implements Factory<TrainerMainPresenter> {
  private final PresenterModule module;

  /**
   * Queried first on each get(), so its failure stops the account lookup from running.
   */
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerMainPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    // Only keeps references; building this factory calls neither provider.
    this.module = module;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override public TrainerMainPresenter get() {  
    // A new lookup on every call means repeated get() calls may receive different dependency
    // instances, depending on how the providers are scoped.
    return trainerMainPresenter(module, clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerMainPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    return new PresenterModule_TrainerMainPresenterFactory(module, clubTrainerLogicProvider, accountLogicProvider);
  }

  public static TrainerMainPresenter trainerMainPresenter(
      PresenterModule instance, ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.trainerMainPresenter(clubTrainerLogic, accountLogic));
  }
}
