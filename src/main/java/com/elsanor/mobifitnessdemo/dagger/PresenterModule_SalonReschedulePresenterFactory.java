/*
 * Builds SalonReschedulePresenter objects from an AccountLogic and a SalonRecordingLogic taken
 * from providers on each get() call, leaving construction to
 * PresenterModule.salonReschedulePresenter. The providers are fixed at construction, and the
 * factory caches nothing, so each get() calls the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_SalonReschedulePresenterFactory implements Factory<SalonReschedulePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonReschedulePresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonReschedulePresenter get() {
    // The account provider is asked before the salon recording provider, because Java evaluates
    // arguments left to right.
    return salonReschedulePresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonReschedulePresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider, Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    return new PresenterModule_SalonReschedulePresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand; the non-null
   * check makes a null from the module surface as a NullPointerException here rather than in the
   * caller.
   */
  public static SalonReschedulePresenter salonReschedulePresenter(
      PresenterModule instance, AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.salonReschedulePresenter(accountLogic, salonRecordingLogic));
  }
}
