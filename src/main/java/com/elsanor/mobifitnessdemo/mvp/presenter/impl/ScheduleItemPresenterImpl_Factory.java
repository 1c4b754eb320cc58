/*
 * Supplies ScheduleItemPresenterImpl instances to Dagger by combining nine dependency providers:
 * account, schedule, personal-training, notification and country logic, franchise preferences,
 * customer properties, argument storage and courses logic. The constructor and the static create
 * only store the providers, so no dependency is fetched until get() runs. Each get() resolves all
 * nine providers in a fixed order and hands the values to newInstance, which calls the presenter's
 * constructor, so each call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleItemPresenterImpl_Factory implements Factory<ScheduleItemPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * Holds PersonalTrainingLogic under the shorter training name, which get() and the newInstance
   * parameter of the same name repeat.
   */
  private final Provider<PersonalTrainingLogic> trainingLogicProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<CoursesLogic> coursesLogicProvider;

  /**
   * Stores the nine providers without calling them, so constructing the factory triggers no
   * dependency creation.
   */
  public ScheduleItemPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<CoursesLogic> coursesLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.trainingLogicProvider = trainingLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.coursesLogicProvider = coursesLogicProvider;
  }

  @Override
  public ScheduleItemPresenterImpl get() {
    // The nine get() calls run left to right in the order the presenter constructor expects, from
    // account logic through courses logic; newInstance declares its own type for each position, so
    // the compiler checks every argument against it.
    return newInstance(accountLogicProvider.get(),
                       scheduleLogicProvider.get(),
                       trainingLogicProvider.get(),
                       notificationLogicProvider.get(),
                       countryLogicProvider.get(),
                       franchisePrefsProvider.get(),
                       customerPropertiesProvider.get(),
                       argsStorageProvider.get(),
                       coursesLogicProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it creates a new factory on each call and
   * does not cache one.
   */
  public static ScheduleItemPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<PersonalTrainingLogic> trainingLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<CoursesLogic> coursesLogicProvider) {
    return new ScheduleItemPresenterImpl_Factory(accountLogicProvider, scheduleLogicProvider, trainingLogicProvider, notificationLogicProvider, countryLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, coursesLogicProvider);
  }

  /**
   * Forwards its nine arguments unchanged and in the same order to the presenter constructor, so a
   * change to that constructor's parameter list must be mirrored here, in get(), in create and in
   * the fields.
   */
  public static ScheduleItemPresenterImpl newInstance(AccountLogic accountLogic, ScheduleLogic scheduleLogic, PersonalTrainingLogic trainingLogic, NotificationLogic notificationLogic, CountryLogic countryLogic, FranchisePrefs franchisePrefs, CustomerProperties customerProperties, ArgsStorage argsStorage, CoursesLogic coursesLogic) {
    return new ScheduleItemPresenterImpl(accountLogic, scheduleLogic, trainingLogic, notificationLogic, countryLogic, franchisePrefs, customerProperties, argsStorage, coursesLogic);
  }
}
