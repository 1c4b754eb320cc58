/*
 * Builds ScheduleFilterWorkoutEditorPresenter objects by resolving an AccountLogic and a
 * ScheduleFilterEditorLogic from providers and giving them to
 * PresenterModule.scheduleFilterWorkoutEditorPresenter. The module and the providers are stored
 * once and only read afterwards. The factory holds no built presenter, so each get() runs both
 * providers and the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory implements Factory<ScheduleFilterWorkoutEditorPresenter> {
  /**
   * Module whose scheduleFilterWorkoutEditorPresenter method constructs the presenter.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public ScheduleFilterWorkoutEditorPresenter get() {
    // The two providers are queried in argument order, and a failure in either stops the call
    // before the module is reached.
    return scheduleFilterWorkoutEditorPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new PresenterModule_ScheduleFilterWorkoutEditorPresenterFactory(
        module, accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  /**
   * Callable directly with ready-made logic objects; a null module result raises
   * NullPointerException instead of being returned.
   */
  public static ScheduleFilterWorkoutEditorPresenter scheduleFilterWorkoutEditorPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.scheduleFilterWorkoutEditorPresenter(accountLogic, scheduleFilterEditorLogic));
  }
}
