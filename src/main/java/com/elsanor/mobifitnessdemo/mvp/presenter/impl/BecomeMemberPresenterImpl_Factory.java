/*
 * Creates BecomeMemberPresenterImpl instances from five providers: account, form, club and country
 * logic plus franchise preferences. Providers are stored untouched until get(). get() reads one
 * value from each and builds a new presenter through newInstance, so repeated calls never return
 * the same presenter object.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, a Provider subtype, so it may be handed out directly as a
 * Provider<BecomeMemberPresenterImpl>.
 */
public final class BecomeMemberPresenterImpl_Factory implements Factory<BecomeMemberPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  /**
   * No provider is called or null-checked here; any such failure shows up on the first get().
   */
  public BecomeMemberPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public BecomeMemberPresenterImpl get() {
    // One read per provider per call, in parameter order, with the results fed straight into
    // newInstance.
    return newInstance(accountLogicProvider.get(), formLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static BecomeMemberPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider, Provider<FormLogic> formLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new BecomeMemberPresenterImpl_Factory(accountLogicProvider, formLogicProvider, clubLogicProvider, countryLogicProvider, franchisePrefsProvider);
  }

  /**
   * Bypasses the providers and forwards the five given objects by position to the
   * BecomeMemberPresenterImpl constructor.
   */
  public static BecomeMemberPresenterImpl newInstance(AccountLogic accountLogic,
      FormLogic formLogic, ClubLogic clubLogic, CountryLogic countryLogic,
      FranchisePrefs franchisePrefs) {
    return new BecomeMemberPresenterImpl(accountLogic, formLogic, clubLogic, countryLogic, franchisePrefs);
  }
}
