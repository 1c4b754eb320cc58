/*
 * Supplies a ProfileOldPresenter from PresenterModule using account logic, country logic, an
 * account document data source, club and franchise preferences and argument storage. The factory
 * keeps one provider per dependency and resolves all six on each get(), then passes them with the
 * module to the static profileOldPresenter. That method invokes the module's provider method and
 * throws NullPointerException on a null return, so callers never receive null from this factory.
 * No value is retained between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileOldPresenterFactory implements Factory<ProfileOldPresenter> {
  /**
   * Holds the module whose profileOldPresenter method owns the construction logic; this class only
   * feeds it resolved dependencies.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Stores the six providers without calling them, so creating the factory does not yet request
   * any dependency.
   */
  public PresenterModule_ProfileOldPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.accountDocumentDataSourceProvider = accountDocumentDataSourceProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override public ProfileOldPresenter get() {
    // Arguments are evaluated left to right, so ClubPrefs is requested after the data source and
    // before FranchisePrefs; any provider that throws stops the chain before the module is
    // reached.
    return profileOldPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), accountDocumentDataSourceProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProfileOldPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProfileOldPresenterFactory(module, accountLogicProvider, countryLogicProvider, accountDocumentDataSourceProvider, clubPrefsProvider, franchisePrefsProvider, argsStorageProvider);
  }

  /**
   * Static variant for already-resolved values, also used by get(), which keeps the module call
   * and its null check in a single place.
   */
  public static ProfileOldPresenter profileOldPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic,
      AccountDocumentDataSource accountDocumentDataSource, ClubPrefs clubPrefs,
      FranchisePrefs franchisePrefs, ArgsStorage argsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.profileOldPresenter(accountLogic, countryLogic, accountDocumentDataSource, clubPrefs, franchisePrefs, argsStorage));
  }
}
