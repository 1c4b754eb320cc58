/*
 * Produces PersonalTrainingInstructorDetailsPresenter objects via
 * PresenterModule.personalTrainingTrainerDetailsPresenter. The module and the providers for
 * AccountLogic, PersonalTrainingLogic and ClubTrainerLogic are stored at construction. get()
 * resolves one of each per call and passes them to the static helper, which calls the module
 * method and throws on a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory implements Factory<PersonalTrainingInstructorDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  /**
   * Resolved only when get() runs, after the account and training providers.
   */
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  public PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubTrainerLogic> clubTrainerLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorDetailsPresenter get() {
    // Each call asks all three providers again. Whether repeated get() calls share logic objects
    // depends on how those providers are scoped.
    return personalTrainingTrainerDetailsPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), clubTrainerLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<ClubTrainerLogic> clubTrainerLogicProvider) {
    return new PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory(module, accountLogicProvider, trainingLogicProvider, clubTrainerLogicProvider);
  }

  public static PersonalTrainingInstructorDetailsPresenter personalTrainingTrainerDetailsPresenter(PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic, ClubTrainerLogic clubTrainerLogic) {
    // Throws NullPointerException through checkNotNullFromProvides if the module method returns
    // null. Otherwise it returns the module's presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainerDetailsPresenter(accountLogic, trainingLogic, clubTrainerLogic));
  }
}
