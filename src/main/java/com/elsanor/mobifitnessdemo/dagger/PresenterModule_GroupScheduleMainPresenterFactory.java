/*
 * Supplies a GroupScheduleMainPresenter from the module's groupScheduleMainPresenter method, which
 * receives account logic, club logic and a ScheduleFilterDataSource. These three arrive through
 * providers that get() queries afresh on every call, so the factory holds no presenter or
 * dependency between calls. The module's result is null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GroupScheduleMainPresenterFactory implements Factory<GroupScheduleMainPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  /**
   * This provider is named for its type, while the matching module-method parameter is just
   * dataSource.
   */
  private final Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  /**
   * The constructor only assigns fields, so a null provider would not be noticed until get() calls
   * it.
   */
  public PresenterModule_GroupScheduleMainPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
  }

  @Override
  public GroupScheduleMainPresenter get() {
    // Providers are resolved in the order the module method expects: account logic, then club
    // logic, then the schedule filter source.
    return groupScheduleMainPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), scheduleFilterDataSourceProvider.get());
  }

  public static PresenterModule_GroupScheduleMainPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider) {
    return new PresenterModule_GroupScheduleMainPresenterFactory(module, accountLogicProvider, clubLogicProvider, scheduleFilterDataSourceProvider);
  }

  /**
   * Proxies {@link PresenterModule#groupScheduleMainPresenter(AccountLogic, ClubLogic, ScheduleFilterDataSource)}.
   */
  public static GroupScheduleMainPresenter groupScheduleMainPresenter(PresenterModule instance,
      AccountLogic logic, ClubLogic clubLogic, ScheduleFilterDataSource dataSource) {
    // Rejects a null return with NullPointerException; the arguments themselves are not checked.
    return Preconditions.checkNotNullFromProvides(instance.groupScheduleMainPresenter(logic, clubLogic, dataSource));
  }
}
