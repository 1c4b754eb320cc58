/*
 * Builds PersonalTrainingSummaryPresenter objects by forwarding seven dependencies to
 * PresenterModule.personalTrainingSummaryPresenter. The constructor records the module plus
 * providers for account, training and club logic, customer properties, franchise prefs, and
 * argument and result storage. get() resolves every provider once per call and hands the values to
 * the static helper, which calls the module method and refuses a null result. The constructor,
 * create, the helper and the module call all use the same parameter order, and that shared order
 * keeps each provider paired with its slot.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PersonalTrainingSummaryPresenterFactory implements Factory<PersonalTrainingSummaryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * The ArgsStorage and ResultStorage providers sit alongside the logic providers. Like the rest,
   * they are resolved only inside get() and never in the constructor.
   */
  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  /**
   * Only assigns fields, so creating the factory triggers no dependency resolution.
   */
  public PresenterModule_PersonalTrainingSummaryPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
  }

  @Override
  public PersonalTrainingSummaryPresenter get() {
    // Seven provider lookups happen on each call, evaluated left to right. If one provider throws,
    // the providers after it are not asked and no presenter is built.
    return personalTrainingSummaryPresenter(
        module,
        accountLogicProvider.get(),
        trainingLogicProvider.get(),
        clubLogicProvider.get(),
        customerPropertiesProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get());
  }

  /**
   * Takes the same argument list, in the same order, as the constructor.
   */
  public static PresenterModule_PersonalTrainingSummaryPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider) {
    return new PresenterModule_PersonalTrainingSummaryPresenterFactory(
        module,
        accountLogicProvider,
        trainingLogicProvider,
        clubLogicProvider,
        customerPropertiesProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        resultStorageProvider);
  }

  public static PersonalTrainingSummaryPresenter personalTrainingSummaryPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      PersonalTrainingLogic trainingLogic,
      ClubLogic clubLogic,
      CustomerProperties customerProperties,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage,
      ResultStorage resultStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Callers of
    // this helper or of get() therefore never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingSummaryPresenter(
        accountLogic,
        trainingLogic,
        clubLogic,
        customerProperties,
        franchisePrefs,
        argsStorage,
        resultStorage));
  }
}
