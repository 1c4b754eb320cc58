/*
 * Supplies SalonRecordStaffDetailsPresenter by taking an AccountLogic and a SalonRecordingLogic
 * from their providers and passing both to PresenterModule.salonRecordStaffDetailsPresenter. Each
 * get() call repeats the lookups and the module call, so instance reuse depends only on the
 * provider bindings. A null result from the module ends in a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordStaffDetailsPresenterFactory implements Factory<SalonRecordStaffDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffDetailsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffDetailsPresenter get() {
    // The account provider is queried before the salon recording provider, following Java's
    // left-to-right argument evaluation.
    return salonRecordStaffDetailsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffDetailsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Plain constructor call; the providers are not checked until get() calls them.
    return new PresenterModule_SalonRecordStaffDetailsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordStaffDetailsPresenter salonRecordStaffDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      SalonRecordingLogic salonRecordingLogic) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and a null
    // module fails on the call itself.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffDetailsPresenter(accountLogic, salonRecordingLogic));
  }
}
