/*
 * Builds GroupSchedulePresenterImpl objects from five providers: account logic, schedule logic,
 * customer properties, franchise preferences and schedule filter editor logic. The constructor and
 * create only record the providers. get() is where they are resolved, one value each, before
 * newInstance calls the presenter constructor with those values in the same order. No state lives
 * here beyond the five final provider references, so one factory can serve any number of get()
 * calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSchedulePresenterImpl_Factory implements Factory<GroupSchedulePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  /**
   * Parameter order here, in create, and in newInstance is identical. Keeping the three in step
   * avoids confusion when a dependency is added or removed, since every signature has to change
   * together.
   */
  public GroupSchedulePresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public GroupSchedulePresenterImpl get() {
    // The five providers are called in argument order before the constructor runs. If one of them
    // throws, the later providers are not asked and no presenter is built.
    return newInstance(accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  /**
   * Equivalent to calling the public constructor, and it returns a new factory on every call.
   */
  public static GroupSchedulePresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<ScheduleLogic> scheduleLogicProvider, Provider<CustomerProperties> customerPropertiesProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new GroupSchedulePresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider, franchisePrefsProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * The only place the presenter is instantiated, so a change to the presenter's constructor needs
   * matching changes here and in get().
   */
  public static GroupSchedulePresenterImpl newInstance(AccountLogic accountLogic,
      ScheduleLogic scheduleLogic, CustomerProperties customerProperties,
      FranchisePrefs franchisePrefs, ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return new GroupSchedulePresenterImpl(accountLogic, scheduleLogic, customerProperties, franchisePrefs, scheduleFilterEditorLogic);
  }
}
