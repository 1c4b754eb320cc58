/*
 * Supplies a ProfileDebtsPresenter by delegating to PresenterModule.profileDebtsPresenter. An
 * instance holds the module and eight dependency providers. get() asks every provider for a value,
 * in constructor order, and hands the values to the static profileDebtsPresenter, which calls the
 * module and rejects a null result. The static create builds the factory from the same arguments,
 * and the static profileDebtsPresenter lets callers that already hold the eight values skip the
 * providers. Nothing is cached, so each get() reaches the module method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileDebtsPresenterFactory implements Factory<ProfileDebtsPresenter> {
  /**
   * Module whose profileDebtsPresenter method actually builds the presenter; it is stored rather
   * than called at construction, so no dependency is resolved until get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only stores the references; nothing is resolved or validated here, so a null provider shows up
   * only as a NullPointerException when get() dereferences it.
   */
  public PresenterModule_ProfileDebtsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Each provider is queried once per call, left to right as Java evaluates arguments, so all
   * eight dependencies are obtained even if the module method ignores some; a provider that throws
   * aborts the call before the module is reached.
   */
  @Override public ProfileDebtsPresenter get() {
    return profileDebtsPresenter(module, accountLogicProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the module and the providers in the
   * same order and forwarding them unchanged.
   */
  public static PresenterModule_ProfileDebtsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileDebtsPresenterFactory(module, accountLogicProvider, debtLogicProvider, countryLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Calls the module directly with already-resolved values; Preconditions.checkNotNullFromProvides
   * throws NullPointerException when the module returns null and otherwise returns the presenter
   * unchanged.
   */
  public static ProfileDebtsPresenter profileDebtsPresenter(PresenterModule instance,
      AccountLogic accountLogic, DebtLogic debtLogic, CountryLogic countryLogic,
      ClubLogic clubLogic, FranchisePrefs franchisePrefs, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.profileDebtsPresenter(accountLogic, debtLogic, countryLogic, clubLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
