/*
 * Supplies a ScheduleFilterWorkoutPartPresenter to the Dagger graph by delegating to
 * PresenterModule. The constructor or the static create method stores the module and two
 * providers. get() then pulls an AccountLogic and a ScheduleFilterEditorLogic from those providers
 * and hands both to the static helper, which calls the module method and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ScheduleFilterWorkoutPartPresenterFactory implements Factory<ScheduleFilterWorkoutPartPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public PresenterModule_ScheduleFilterWorkoutPartPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public ScheduleFilterWorkoutPartPresenter get() {
    // Java evaluates arguments left to right, so AccountLogic is resolved before
    // ScheduleFilterEditorLogic. Both providers are asked again on every call, so whether
    // instances are shared depends on how those providers are bound.
    return scheduleFilterWorkoutPartPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterWorkoutPartPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new PresenterModule_ScheduleFilterWorkoutPartPresenterFactory(module, accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  public static ScheduleFilterWorkoutPartPresenter scheduleFilterWorkoutPartPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterWorkoutPartPresenter(accountLogic, scheduleFilterEditorLogic));
  }
}
