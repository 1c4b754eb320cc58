/*
 * Supplies TrainerListPresenter objects from PresenterModule.trainerListPresenter, which takes a
 * ClubTrainerLogic and an AccountLogic. The factory keeps the module and both providers. Each
 * get() resolves the club trainer logic, then the account logic, and hands them to the static
 * helper, which calls the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerListPresenterFactory implements Factory<TrainerListPresenter> {
  private final PresenterModule module;

  /**
   * First dependency, queried before the account provider on every get().
   */
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerListPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    // References are stored unchecked, so a null module or provider shows up only as a
    // NullPointerException at get() time.
    this.module = module;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override public TrainerListPresenter get() {  
    // Both providers are asked again on each call; no result is reused.
    return trainerListPresenter(module, clubTrainerLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerListPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    return new PresenterModule_TrainerListPresenterFactory(module, clubTrainerLogicProvider, accountLogicProvider);
  }

  public static TrainerListPresenter trainerListPresenter(
      PresenterModule instance, ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    // checkNotNullFromProvides returns the module's presenter unchanged when non-null and throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.trainerListPresenter(clubTrainerLogic, accountLogic));
  }
}
