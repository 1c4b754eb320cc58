/*
 * Supplies SalonRecordSummaryPresenter instances on demand by resolving six dependencies from
 * their providers and handing them to PresenterModule.salonRecordSummaryPresenter. The create
 * method or the constructor captures the module and the providers once. Each get() then pulls a
 * value from every provider and passes them to the static salonRecordSummaryPresenter, which calls
 * the module and rejects a null result. The factory keeps no built presenter, so every get() call
 * reaches the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterModule_SalonRecordSummaryPresenterFactory implements Factory<SalonRecordSummaryPresenter> {
  /**
   * Module whose salonRecordSummaryPresenter method builds the presenter; it is assigned once and
   * only read afterwards.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * Stores the references without checking them, so a null module or provider only fails later,
   * when get() dereferences it.
   */
  public PresenterModule_SalonRecordSummaryPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SalonRecordSummaryPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order account,
    // country, salon recording, args, result, franchise prefs; a provider that throws stops the
    // chain before the module is called.
    return salonRecordSummaryPresenter(
        module,
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        salonRecordingLogicProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        franchisePrefsProvider.get());
  }

  /**
   * Static counterpart of the constructor that builds the factory from the module and the six
   * providers.
   */
  public static PresenterModule_SalonRecordSummaryPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_SalonRecordSummaryPresenterFactory(
        module,
        accountLogicProvider,
        countryLogicProvider,
        salonRecordingLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        franchisePrefsProvider);
  }

  public static SalonRecordSummaryPresenter salonRecordSummaryPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      SalonRecordingLogic salonRecordingLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException if the
    // module method returned null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.salonRecordSummaryPresenter(
            accountLogic,
            countryLogic,
            salonRecordingLogic,
            argsStorage,
            resultStorage,
            franchisePrefs));
  }
}
