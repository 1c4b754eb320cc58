/*
 * Builds a ClubReservePresenter from eight collaborators: account, schedule, personal training and
 * club logic, franchise preferences, argument and result storage, and a pinnable info sender. The
 * factory keeps the module and one provider per collaborator. get() resolves all eight in a fixed
 * order and passes them to the static provideClubReservePresenter, which calls the module method
 * and rejects a null result. Code that already holds the eight instances can also call the static
 * method directly and skip the providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideClubReservePresenterFactory implements Factory<ClubReservePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Each provider argument is stored unchanged in its own field. None is called here, so building
   * the factory triggers no dependency lookup.
   */
  public PresenterModule_ProvideClubReservePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ClubReservePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // AccountLogic first and PinnableInfoSender last. If any provider throws, the later ones are
    // not queried and no presenter is built. Each call asks all eight providers again, so whether
    // instances are shared between presenters depends only on those providers.
    return provideClubReservePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), trainingLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProvideClubReservePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Takes the same argument list as the constructor and passes it through in the same order. It
    // is the entry point for wiring code that prefers a static factory method.
    return new PresenterModule_ProvideClubReservePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ClubReservePresenter provideClubReservePresenter(PresenterModule instance,
      AccountLogic accountLogic, ScheduleLogic scheduleLogic, PersonalTrainingLogic trainingLogic,
      ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // The module method receives the eight values exactly as given and in this order. If it
    // returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClubReservePresenter(accountLogic, scheduleLogic, trainingLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
