/*
 * Supplies PersonalTrainingSlotsPresenter objects through
 * PresenterModule.personalTrainingSlotPresenter. Construction just keeps the module and the
 * providers for AccountLogic, PersonalTrainingLogic and FranchisePrefs. get() resolves one of each
 * and routes them through the static helper, which invokes the module method and throws instead of
 * returning null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSlotPresenterFactory implements Factory<PersonalTrainingSlotsPresenter> {
  /**
   * Held for the factory's lifetime and passed to the helper on every get(). A null here fails
   * only when get() runs.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_PersonalTrainingSlotPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public PersonalTrainingSlotsPresenter get() {
    // Dependencies are fetched fresh on each call in the order account, training, prefs, which
    // matches the module method's parameter order. Swapping two of them would not compile, because
    // each has a distinct type.
    return personalTrainingSlotPresenter(module, accountLogicProvider.get(), trainingLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_PersonalTrainingSlotPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<PersonalTrainingLogic> trainingLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_PersonalTrainingSlotPresenterFactory(module, accountLogicProvider, trainingLogicProvider, franchisePrefsProvider);
  }

  /**
   * Static, so a presenter can be built from values that are already resolved.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PersonalTrainingSlotsPresenter personalTrainingSlotPresenter(PresenterModule instance, AccountLogic accountLogic, PersonalTrainingLogic trainingLogic, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSlotPresenter(accountLogic, trainingLogic, franchisePrefs));
  }
}
