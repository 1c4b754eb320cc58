/*
 * Creates ScheduleFilterTimeEditorPresenter objects by handing an AccountLogic and a
 * ScheduleFilterEditorLogic, resolved from providers, to the module method
 * PresenterModule.ScheduleFilterTimeEditorPresenter. Both the static builder and the module method
 * carry the presenter type's capitalized name. Each get() resolves both providers again and calls
 * the module anew, with nothing cached.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_ScheduleFilterTimeEditorPresenterFactory implements Factory<ScheduleFilterTimeEditorPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public PresenterModule_ScheduleFilterTimeEditorPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public ScheduleFilterTimeEditorPresenter get() {
    // With no new in front of it, this is a call to the static method below, not to a constructor;
    // its arguments resolve left to right, account logic first.
    return ScheduleFilterTimeEditorPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterTimeEditorPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new PresenterModule_ScheduleFilterTimeEditorPresenterFactory(
        module, accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  public static ScheduleFilterTimeEditorPresenter ScheduleFilterTimeEditorPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    // Rejects a null module result with NullPointerException before it can reach the caller of
    // get().
    return Preconditions.checkNotNullFromProvides(
        instance.ScheduleFilterTimeEditorPresenter(accountLogic, scheduleFilterEditorLogic));
  }
}
