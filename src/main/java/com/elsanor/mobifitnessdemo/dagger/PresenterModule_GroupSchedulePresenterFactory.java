/*
 * Supplies a GroupSchedulePresenter to the injection graph by asking a PresenterModule to build
 * one from five dependencies. The constructor or create stores the module and one Provider per
 * dependency. Each get call then pulls a value from every Provider and hands them to the static
 * groupSchedulePresenter, which calls the module method and rejects a null result. Nothing is
 * cached here, so how many presenters exist depends on the module method and on whoever holds this
 * factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GroupSchedulePresenterFactory implements Factory<GroupSchedulePresenter> {
  /**
   * Module whose groupSchedulePresenter method does the actual construction; the same instance is
   * kept for the factory's lifetime and reused on every get.
   */
  private final PresenterModule module;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public PresenterModule_GroupSchedulePresenterFactory(
      PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.module = module;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public GroupSchedulePresenter get() {
    // Java evaluates arguments left to right, so on each call the Providers are queried in this
    // order: schedule logic, account logic, customer properties, franchise prefs, filter editor
    // logic.
    return groupSchedulePresenter(module, scheduleLogicProvider.get(), accountLogicProvider.get(), customerPropertiesProvider.get(), franchisePrefsProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static PresenterModule_GroupSchedulePresenterFactory create(PresenterModule module,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new PresenterModule_GroupSchedulePresenterFactory(module, scheduleLogicProvider, accountLogicProvider, customerPropertiesProvider, franchisePrefsProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Callers that already hold the dependencies can use this without Providers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * presenter never reaches an injection site.
   */
  public static GroupSchedulePresenter groupSchedulePresenter(PresenterModule instance,
      ScheduleLogic scheduleLogic, AccountLogic accountLogic,
      CustomerProperties customerProperties, FranchisePrefs franchisePrefs,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return Preconditions.checkNotNullFromProvides(instance.groupSchedulePresenter(scheduleLogic, accountLogic, customerProperties, franchisePrefs, scheduleFilterEditorLogic));
  }
}
