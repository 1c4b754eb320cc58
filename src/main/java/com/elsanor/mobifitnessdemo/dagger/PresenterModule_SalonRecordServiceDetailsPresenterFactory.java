/*
 * Supplies SalonRecordServiceDetailsPresenter by collecting an AccountLogic, a CountryLogic and a
 * SalonRecordingLogic from their providers and handing them to
 * PresenterModule.salonRecordServiceDetailsPresenter. Each get() repeats the provider lookups and
 * the module call, so any sharing of instances depends on the bindings behind the providers, not
 * on this class. A null presenter from the module ends in a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordServiceDetailsPresenterFactory implements Factory<SalonRecordServiceDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordServiceDetailsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordServiceDetailsPresenter get() {
    // The providers are queried in argument order, which is account, country, then salon
    // recording, each time a presenter is requested.
    return salonRecordServiceDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordServiceDetailsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Just calls the constructor, so a null provider is not noticed until get() uses it.
    return new PresenterModule_SalonRecordServiceDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordServiceDetailsPresenter salonRecordServiceDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic) {
    // Wraps the module call so that a null return throws NullPointerException instead of reaching
    // the injection site. The parameter order mirrors the module method.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordServiceDetailsPresenter(accountLogic, countryLogic, salonRecordingLogic));
  }
}
