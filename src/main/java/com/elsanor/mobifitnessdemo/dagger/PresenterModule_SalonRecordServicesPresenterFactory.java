/*
 * Builds SalonRecordServicesPresenter values from AccountLogic, CountryLogic and
 * SalonRecordingLogic taken from their providers. It passes them to
 * PresenterModule.salonRecordServicesPresenter. Only the module and the providers are held. The
 * module method runs again on every get(), so this factory keeps no presenter of its own, and a
 * null result is rejected with a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordServicesPresenterFactory implements Factory<SalonRecordServicesPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordServicesPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordServicesPresenter get() {
    // Java's left-to-right argument evaluation fixes the lookup order: account, country, salon
    // recording. Whether each call returns a new object depends on that provider's binding.
    return salonRecordServicesPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordServicesPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Delegates to the constructor with no null checks on its arguments.
    return new PresenterModule_SalonRecordServicesPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordServicesPresenter salonRecordServicesPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic, SalonRecordingLogic salonRecordingLogic) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Calling through a null module instance fails on the call itself.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordServicesPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
