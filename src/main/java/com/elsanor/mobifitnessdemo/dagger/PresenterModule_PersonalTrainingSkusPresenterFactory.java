/*
 * Supplies PersonalTrainingSkusPresenter objects by delegating to
 * PresenterModule.personalTrainingSkusPresenter. The constructor only stores the module and three
 * providers, and nothing is resolved until get(). At that point get() pulls one AccountLogic, one
 * CountryLogic and one PersonalTrainingLogic and passes them with the module to the static helper.
 * The helper calls the module method and rejects a null result, so every presenter returned here
 * is non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSkusPresenterFactory implements Factory<PersonalTrainingSkusPresenter> {
  /**
   * Stored without a check, so a null module only shows up as a NullPointerException when get()
   * runs.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingSkusPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingSkusPresenter get() {
    // The providers are asked again on each call, left to right. Whether logic objects are shared
    // between presenters depends on how those providers are scoped.
    return personalTrainingSkusPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingSkusPresenterFactory create(PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider, Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkusPresenterFactory(module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException when
   * the module method returns null.
   */
  public static PersonalTrainingSkusPresenter personalTrainingSkusPresenter(PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic, PersonalTrainingLogic trainingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkusPresenter(accountLogic, countryLogic, trainingLogic));
  }
}
