/*
 * Builds a ScheduleFilterPresenter from account logic, schedule filter editor logic and club
 * logic, which are resolved from their providers each time get() is called. Those values go, with
 * the stored PresenterModule, into its provideScheduleFilterPresenter method, and the result is
 * rejected if it is null. The static method lets a caller that already holds the three values get
 * the same checked construction without providers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideScheduleFilterPresenterFactory implements Factory<ScheduleFilterPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public PresenterModule_ProvideScheduleFilterPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public ScheduleFilterPresenter get() {
    // Java evaluates these arguments left to right, so account logic is resolved first, then the
    // filter editor logic, then club logic. A failure in one provider skips the providers that
    // follow it and skips the module call.
    return provideScheduleFilterPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_ProvideScheduleFilterPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    // create resolves nothing and only forwards the module and the three providers to the
    // constructor.
    return new PresenterModule_ProvideScheduleFilterPresenterFactory(module, accountLogicProvider, scheduleFilterEditorLogicProvider, clubLogicProvider);
  }

  public static ScheduleFilterPresenter provideScheduleFilterPresenter(PresenterModule module,
      AccountLogic accountLogic, ScheduleFilterEditorLogic scheduleFilterEditorLogic,
      ClubLogic clubLogic) {
    // If the module returns null, this line throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideScheduleFilterPresenter( accountLogic,  scheduleFilterEditorLogic,  clubLogic));
  }
}
