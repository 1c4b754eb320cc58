/*
 * Supplies UserSchedulePresenterImpl instances for Dagger from three providers: account logic,
 * schedule logic and customer properties. The constructor or create() stores them. get() resolves
 * each one and passes the results to newInstance(), creating a new presenter per call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSchedulePresenterImpl_Factory implements Factory<UserSchedulePresenterImpl> {
  /**
   * Holds providers rather than values, so each get() does its own lookup.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * No null checks are made, so a null provider fails inside get().
   */
  public UserSchedulePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public UserSchedulePresenterImpl get() {
    // Left-to-right evaluation resolves account logic, then schedule logic, then customer
    // properties. An exception from any of them stops construction.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get());
  }

  public static UserSchedulePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new UserSchedulePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider);
  }

  /**
   * Direct construction from resolved objects, used by get() and by callers that already hold the
   * dependencies.
   */
  public static UserSchedulePresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, CustomerProperties customerProperties) {
    return new UserSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties);
  }
}
