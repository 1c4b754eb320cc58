/*
 * Builds a UserSchedulePresenter from account logic, schedule logic and customer properties by
 * resolving one provider for each and passing the three values to
 * PresenterModule.userSchedulePresenter. The factory keeps only the module and the three
 * providers, so every get call resolves all three dependencies again and checks the module's
 * result for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_UserSchedulePresenterFactory implements Factory<UserSchedulePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleLogic> scheduleLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no lookups and
   * cannot fail on a missing dependency.
   */
  public PresenterModule_UserSchedulePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public UserSchedulePresenter get() {
    // The providers are called left to right (account, schedule, customer properties), so an
    // exception from an earlier provider stops the later ones from being asked.
    return userSchedulePresenter(module, accountLogicProvider.get(), scheduleLogicProvider.get(), customerPropertiesProvider.get());
  }

  public static PresenterModule_UserSchedulePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleLogic> scheduleLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new PresenterModule_UserSchedulePresenterFactory(module, accountLogicProvider, scheduleLogicProvider, customerPropertiesProvider);
  }

  /**
   * The argument order must match the module method's parameters, and a null return is turned into
   * a NullPointerException.
   */
  public static UserSchedulePresenter userSchedulePresenter(PresenterModule instance,
      AccountLogic accountLogic, ScheduleLogic scheduleLogic, CustomerProperties customerProperties) {
    return Preconditions.checkNotNullFromProvides(instance.userSchedulePresenter(accountLogic, scheduleLogic, customerProperties));
  }
}
