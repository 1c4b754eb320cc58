/*
 * Yields SalonRecordStaffsPresenter instances from an AccountLogic and a SalonRecordingLogic
 * obtained through their providers, using PresenterModule.salonRecordStaffsPresenter. The factory
 * holds only the module and the two providers. It runs the module method again for each get(), so
 * it never keeps a presenter, and a null module result is stopped with a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordStaffsPresenterFactory implements Factory<SalonRecordStaffsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordStaffsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordStaffsPresenter get() {
    // Account is fetched before salon recording because arguments are evaluated left to right.
    // Each provider's binding decides whether its object is new or shared.
    return salonRecordStaffsPresenter(module, accountLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordStaffsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Forwards to the constructor without validating any argument.
    return new PresenterModule_SalonRecordStaffsPresenterFactory(module, accountLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordStaffsPresenter salonRecordStaffsPresenter(PresenterModule instance,
      AccountLogic accountLogic, SalonRecordingLogic salonRecordingLogic) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordStaffsPresenter(accountLogic, salonRecordingLogic));
  }
}
