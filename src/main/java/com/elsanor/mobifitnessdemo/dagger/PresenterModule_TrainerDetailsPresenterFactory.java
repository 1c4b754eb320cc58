/*
 * Supplies TrainerDetailsPresenter objects through PresenterModule.trainerDetailsPresenter. The
 * module method needs four dependencies: ClubTrainerLogic, PersonalTrainingLogic, FranchisePrefs
 * and AccountLogic. The factory holds a provider for each and asks all four on every get(), in the
 * order the module method lists them. The static helper makes the module call and throws if the
 * result is null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_TrainerDetailsPresenterFactory implements Factory<TrainerDetailsPresenter> {
  private final PresenterModule module;

  /**
   * Named trainerLogicProvider but typed ClubTrainerLogic; its value fills the module method's
   * first parameter.
   */
  private final Provider<ClubTrainerLogic> trainerLogicProvider;

  private final Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Comes last here, whereas most factories in this package take the account provider first;
   * argument order must follow the module method's signature.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerDetailsPresenterFactory(
      PresenterModule module,
      Provider<ClubTrainerLogic> trainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    this.module = module;
    this.trainerLogicProvider = trainerLogicProvider;
    this.personalTrainingLogicProvider = personalTrainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override public TrainerDetailsPresenter get() {  
    // Lookup order is club trainer, personal training, franchise prefs, account; an exception in
    // one skips the lookups after it.
    return trainerDetailsPresenter(module, trainerLogicProvider.get(), personalTrainingLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_TrainerDetailsPresenterFactory create(
      PresenterModule module,
      Provider<ClubTrainerLogic> trainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {  
    // Parameters go straight to the constructor, so the same order applies: trainer logic,
    // personal training, franchise prefs, account.
    return new PresenterModule_TrainerDetailsPresenterFactory(module, trainerLogicProvider, personalTrainingLogicProvider, franchisePrefsProvider, accountLogicProvider);
  }

  public static TrainerDetailsPresenter trainerDetailsPresenter(
      PresenterModule instance,
      ClubTrainerLogic trainerLogic,
      PersonalTrainingLogic personalTrainingLogic,
      FranchisePrefs franchisePrefs,
      AccountLogic accountLogic) {
    // Throws NullPointerException if the module returns null; otherwise the presenter is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.trainerDetailsPresenter(trainerLogic, personalTrainingLogic, franchisePrefs, accountLogic));
  }
}
