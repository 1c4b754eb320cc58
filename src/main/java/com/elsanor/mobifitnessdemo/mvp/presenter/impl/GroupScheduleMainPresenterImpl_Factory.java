/*
 * Produces GroupScheduleMainPresenterImpl instances from providers of account logic, club logic
 * and the schedule filter data source. The providers are stored at construction and only resolved
 * inside get(), which forwards the three values to newInstance for the single constructor call.
 * The static create method builds the factory from the same providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupScheduleMainPresenterImpl_Factory implements Factory<GroupScheduleMainPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  /**
   * No dependency is fetched here, so building the factory never triggers creation of the logic
   * objects or the filter data source.
   */
  public GroupScheduleMainPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
  }

  @Override
  public GroupScheduleMainPresenterImpl get() {
    // Providers are asked left to right (account, club, filter source), and a new presenter is
    // built on every call.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), scheduleFilterDataSourceProvider.get());
  }

  public static GroupScheduleMainPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider, Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider) {
    return new GroupScheduleMainPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, scheduleFilterDataSourceProvider);
  }

  /**
   * Passes its arguments straight to the presenter constructor without checks, so any nulls given
   * here reach the presenter unchanged.
   */
  public static GroupScheduleMainPresenterImpl newInstance(AccountLogic accountLogic,
      ClubLogic clubLogic, ScheduleFilterDataSource scheduleFilterDataSource) {
    return new GroupScheduleMainPresenterImpl(accountLogic, clubLogic, scheduleFilterDataSource);
  }
}
