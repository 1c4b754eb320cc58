/*
 * Creates ScheduleNearestPresenterImpl objects for Dagger from five providers: account and
 * schedule logic, customer properties, club preferences and franchise preferences. The providers
 * are kept as given and only queried inside get(), which fetches one value from each in field
 * order and passes them to newInstance. newInstance calls the presenter constructor, so every
 * get() returns a separate presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleNearestPresenterImpl_Factory implements Factory<ScheduleNearestPresenterImpl> {
  /**
   * These five fields are set once in the constructor and never reassigned, so one factory always
   * draws from the same providers.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ScheduleLogic> scheduleLogicProvider;
  private final Provider<CustomerProperties> customerPropertiesProvider;
  private final Provider<ClubPrefs> clubPrefsProvider;
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public ScheduleNearestPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public ScheduleNearestPresenterImpl get() {
    // Both preference objects are taken from their providers at this moment, so the presenter gets
    // whatever instance the providers return on this call rather than one captured when the
    // factory was made.
    return newInstance(accountLogicProvider.get(),
        scheduleLogicProvider.get(),
        customerPropertiesProvider.get(),
        clubPrefsProvider.get(),
        franchisePrefsProvider.get());
  }

  /**
   * Wraps the constructor in a static call and returns a fresh factory each time.
   */
  public static ScheduleNearestPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new ScheduleNearestPresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider, clubPrefsProvider, franchisePrefsProvider);
  }

  public static ScheduleNearestPresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic,
      CustomerProperties customerProperties,
      ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs) {
    return new ScheduleNearestPresenterImpl(accountLogic, scheduleLogic, customerProperties, clubPrefs, franchisePrefs);
  }
}
