/*
 * Creates ScheduleFilterRoomsEditorPresenter objects by calling
 * PresenterModule.scheduleFilterByRoomPresenter with an AccountLogic and a
 * ScheduleFilterEditorLogic resolved from providers. The providers and the module are captured
 * once, through create or the constructor, and are only read afterwards. Each get() resolves both
 * providers anew and calls the module again, because the factory keeps no built presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_ScheduleFilterByRoomPresenterFactory implements Factory<ScheduleFilterRoomsEditorPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public PresenterModule_ScheduleFilterByRoomPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public ScheduleFilterRoomsEditorPresenter get() {
    // Java evaluates the arguments left to right, so the account provider runs before the filter
    // editor provider; if either throws, the module method is never reached.
    return scheduleFilterByRoomPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterByRoomPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new PresenterModule_ScheduleFilterByRoomPresenterFactory(
        module, accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  public static ScheduleFilterRoomsEditorPresenter scheduleFilterByRoomPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    // A null result from the module method becomes a NullPointerException here, so get() never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(
        instance.scheduleFilterByRoomPresenter(accountLogic, scheduleFilterEditorLogic));
  }
}
