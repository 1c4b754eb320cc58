/*
 * Provides ScheduleFilterRoomPartPresenter instances through
 * PresenterModule.scheduleFilterRoomPartPresenter, with an AccountLogic and a
 * ScheduleFilterEditorLogic taken from providers on every get(). The module and the providers are
 * stored once and only read later. No built presenter is kept, so each call reaches both providers
 * and the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomPartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_ScheduleFilterRoomPartPresenterFactory implements Factory<ScheduleFilterRoomPartPresenter> {
  /**
   * Module whose scheduleFilterRoomPartPresenter method does the actual construction.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  public PresenterModule_ScheduleFilterRoomPartPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
  }

  @Override
  public ScheduleFilterRoomPartPresenter get() {
    // Provider lookups happen in argument order, account logic first; a provider that throws stops
    // get() before the module runs.
    return scheduleFilterRoomPartPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get());
  }

  public static PresenterModule_ScheduleFilterRoomPartPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider) {
    return new PresenterModule_ScheduleFilterRoomPartPresenterFactory(
        module, accountLogicProvider, scheduleFilterEditorLogicProvider);
  }

  public static ScheduleFilterRoomPartPresenter scheduleFilterRoomPartPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ScheduleFilterEditorLogic scheduleFilterEditorLogic) {
    // A null from the module turns into a NullPointerException here, so every get() that returns
    // yields a presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.scheduleFilterRoomPartPresenter(accountLogic, scheduleFilterEditorLogic));
  }
}
