/*
 * Builds ClubReservePresenterImpl objects for Dagger from eight dependency providers kept in final
 * fields. A caller first obtains the factory through create or the constructor, then calls get.
 * Each get resolves every provider once and hands the results to newInstance, which calls the
 * presenter constructor. The factory keeps no cache, so each get yields a new presenter, while
 * whether the dependencies themselves are shared depends on how each Provider was bound. After
 * construction the factory holds no mutable state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can use it wherever a Provider of this presenter is
 * expected.
 */
public final class ClubReservePresenterImpl_Factory implements Factory<ClubReservePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a missing provider
   * only shows up as an exception when get runs.
   */
  public ClubReservePresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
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
  public ClubReservePresenterImpl get() {
    // Each provider is queried on every call, in the same order as the presenter constructor's
    // parameters; all eight types differ, so a reordering here would fail to compile rather than
    // silently swap dependencies.
    return newInstance(
        accountLogicProvider.get(),
        scheduleLogicProvider.get(),
        trainingLogicProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter order; it does no extra
   * work.
   */
  public static ClubReservePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ClubReservePresenterImpl_Factory(
        accountLogicProvider,
        scheduleLogicProvider,
        trainingLogicProvider,
        clubLogicProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Lets code that already has resolved dependencies build the presenter without providers; get
   * also goes through here, so both paths share one construction call.
   */
  public static ClubReservePresenterImpl newInstance(
      AccountLogic accountLogic,
      ScheduleLogic scheduleLogic,
      PersonalTrainingLogic trainingLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ClubReservePresenterImpl(
        accountLogic,
        scheduleLogic,
        trainingLogic,
        clubLogic,
        franchisePrefs,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
