/*
 * Produces PersonalTrainingInstructorsPresenter objects. On each get() it resolves an AccountLogic
 * and a PersonalTrainingLogic from their providers. It passes them to
 * PresenterModule.personalTrainingTrainersPresenter through a static helper that rejects a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingTrainersPresenterFactory implements Factory<PersonalTrainingInstructorsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingTrainersPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingInstructorsPresenter get() {
    // Makes two provider lookups per call, account first. Nothing is cached, so a second get()
    // repeats both lookups and the module call.
    return personalTrainingTrainersPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingTrainersPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingTrainersPresenterFactory(module, accountLogicProvider, trainingLogicProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so this
   * never returns null.
   */
  public static PersonalTrainingInstructorsPresenter personalTrainingTrainersPresenter(PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingTrainersPresenter(accountLogic, trainingLogic));
  }
}
