/*
 * Supplies a BecomeMemberPresenter by collecting AccountLogic, FormLogic, ClubLogic, CountryLogic
 * and FranchisePrefs from five providers and passing them to
 * PresenterModule.becomeMemberPresenter. The constructor and create store the module and the
 * providers without calling them, so creating the factory builds none of those dependencies. Every
 * get call resolves all five in parameter order and sends them through the static method, which
 * calls the module and refuses a null presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BecomeMemberPresenterFactory implements Factory<BecomeMemberPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_BecomeMemberPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public BecomeMemberPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the order account,
    // form, club, country, franchise prefs, and an exception from one skips the rest as well as
    // the module call.
    return becomeMemberPresenter(module, accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters.
   */
  public static PresenterModule_BecomeMemberPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_BecomeMemberPresenterFactory(module, accountLogicProvider, formLogicProvider, clubLogicProvider, countryLogicProvider, franchisePrefsProvider);
  }

  public static BecomeMemberPresenter becomeMemberPresenter(PresenterModule instance,
      AccountLogic accountLogic, FormLogic formLogic, ClubLogic clubLogic,
      CountryLogic countryLogic, FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // always yields a presenter or throws.
    return Preconditions.checkNotNullFromProvides(instance.becomeMemberPresenter(accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs));
  }
}
