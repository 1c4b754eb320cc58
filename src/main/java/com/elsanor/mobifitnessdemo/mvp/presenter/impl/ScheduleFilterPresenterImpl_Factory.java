/*
 * Builds ScheduleFilterPresenterImpl objects for Dagger from three stored providers, for account
 * logic, schedule-filter editor logic and club logic. The constructor and the static create only
 * keep the providers, so nothing is resolved until get() runs; get() takes one value from each
 * provider and passes them to newInstance, which calls the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFilterPresenterImpl_Factory implements Factory<ScheduleFilterPresenterImpl> {
  /**
   * Providers are held rather than resolved values, so each get() asks them afresh and whatever
   * they yield at that moment goes into the new presenter.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public ScheduleFilterPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public ScheduleFilterPresenterImpl get() {
    // Arguments are evaluated left to right, so the account provider is asked first and the club
    // provider last; each call yields a distinct presenter object.
    return newInstance(accountLogicProvider.get(),
                       scheduleFilterEditorLogicProvider.get(),
                       clubLogicProvider.get());
  }

  public static ScheduleFilterPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new ScheduleFilterPresenterImpl_Factory(accountLogicProvider, scheduleFilterEditorLogicProvider, clubLogicProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the presenter directly, skipping
   * the providers.
   */
  public static ScheduleFilterPresenterImpl newInstance(AccountLogic accountLogic, ScheduleFilterEditorLogic scheduleFilterEditorLogic, ClubLogic clubLogic) {
    return new ScheduleFilterPresenterImpl(accountLogic, scheduleFilterEditorLogic, clubLogic);
  }
}
