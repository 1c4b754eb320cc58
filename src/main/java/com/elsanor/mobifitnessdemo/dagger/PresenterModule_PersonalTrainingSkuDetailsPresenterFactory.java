/*
 * Supplies a PersonalTrainingSkuDetailsPresenter built by the module from account, country and
 * personal training logic. The module and three Providers are stored at construction. Each get
 * resolves them in that order and hands them to the static personalTrainingSkuDetailsPresenter,
 * which calls the module method and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSkuDetailsPresenterFactory implements Factory<PersonalTrainingSkuDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  /**
   * The field is named trainingLogicProvider while the static method's parameter is
   * personalTrainingLogic; both refer to the same PersonalTrainingLogic dependency.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  public PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
  }

  @Override
  public PersonalTrainingSkuDetailsPresenter get() {
    // Each call queries all three Providers again and runs the module method anew; this factory
    // itself holds no presenter to reuse.
    return personalTrainingSkuDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), trainingLogicProvider.get());
  }

  public static PresenterModule_PersonalTrainingSkuDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider) {
    return new PresenterModule_PersonalTrainingSkuDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, trainingLogicProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException before
   * anything is returned.
   */
  public static PersonalTrainingSkuDetailsPresenter personalTrainingSkuDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      PersonalTrainingLogic personalTrainingLogic) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSkuDetailsPresenter(accountLogic, countryLogic, personalTrainingLogic));
  }
}
