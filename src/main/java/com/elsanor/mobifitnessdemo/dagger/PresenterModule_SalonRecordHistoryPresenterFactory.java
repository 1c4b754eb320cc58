/*
 * Creates SalonRecordHistoryPresenter objects by reading AccountLogic, CountryLogic and
 * SalonRecordingLogic from three providers and passing them to
 * PresenterModule.salonRecordHistoryPresenter. The factory stores only the module and the
 * providers. It calls them again on each get(), so it never caches a presenter, and a null module
 * result is stopped by a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordHistoryPresenterFactory implements Factory<SalonRecordHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordHistoryPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordHistoryPresenter get() {
    // Arguments are evaluated left to right: account first, then country, then salon recording.
    // The shared objects depend on each provider's own binding.
    return salonRecordHistoryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordHistoryPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Forwards to the constructor without validating the module or the providers.
    return new PresenterModule_SalonRecordHistoryPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordHistoryPresenter salonRecordHistoryPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic, SalonRecordingLogic salonRecordingLogic) {
    // The argument order must match the module method's signature. checkNotNullFromProvides throws
    // NullPointerException if that method returns null, and a null module fails on the call
    // itself.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordHistoryPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
