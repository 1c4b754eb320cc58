/*
 * Supplies TrainerDetailsPresenterImpl instances for Dagger from providers of club trainer logic,
 * personal training logic, franchise preferences and account logic. The constructor or create()
 * keeps the four providers. get() resolves them and passes the values to newInstance(), producing
 * a new presenter on every call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerDetailsPresenterImpl_Factory implements Factory<TrainerDetailsPresenterImpl> {
  /**
   * Account logic comes last in this factory, unlike most of the factories alongside it. The order
   * follows the presenter constructor, so the four positions in each method here must match it.
   */
  private final Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private final Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Providers are stored unchecked, so a null one only fails once get() calls it.
   */
  public TrainerDetailsPresenterImpl_Factory(
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.clubTrainerLogicProvider = clubTrainerLogicProvider;
    this.personalTrainingLogicProvider = personalTrainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public TrainerDetailsPresenterImpl get() {
    // Evaluated left to right, so club trainer logic is resolved first and account logic last. Any
    // exception aborts construction.
    return newInstance(clubTrainerLogicProvider.get(), personalTrainingLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get());
  }

  public static TrainerDetailsPresenterImpl_Factory create(
      Provider<ClubTrainerLogic> clubTrainerLogicProvider,
      Provider<PersonalTrainingLogic> personalTrainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new TrainerDetailsPresenterImpl_Factory(clubTrainerLogicProvider, personalTrainingLogicProvider, franchisePrefsProvider, accountLogicProvider);
  }

  /**
   * Builds the presenter from already resolved objects without going through providers.
   */
  public static TrainerDetailsPresenterImpl newInstance(ClubTrainerLogic clubTrainerLogic,
      PersonalTrainingLogic personalTrainingLogic, FranchisePrefs franchisePrefs,
      AccountLogic accountLogic) {
    return new TrainerDetailsPresenterImpl(clubTrainerLogic, personalTrainingLogic, franchisePrefs, accountLogic);
  }
}
