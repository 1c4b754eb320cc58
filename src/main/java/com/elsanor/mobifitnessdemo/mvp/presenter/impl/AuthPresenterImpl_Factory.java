/*
 * Produces AuthPresenterImpl objects from five providers for account, franchise preferences,
 * login, club and country logic. The constructor and create just keep the providers. get() fetches
 * one value from each, in order, and sends them through newInstance to the AuthPresenterImpl
 * constructor. Every get() yields a fresh presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, which extends Provider, it can stand in for a Provider<AuthPresenterImpl>.
 */
public final class AuthPresenterImpl_Factory implements Factory<AuthPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public AuthPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public AuthPresenterImpl get() {
    // Each provider is asked once per call, left to right. If one throws, the presenter is not
    // created.
    return newInstance(accountLogicProvider.get(), franchisePrefsProvider.get(), loginLogicProvider.get(), clubLogicProvider.get(), countryLogicProvider.get());
  }

  public static AuthPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<LoginLogic> loginLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    return new AuthPresenterImpl_Factory(accountLogicProvider, franchisePrefsProvider, loginLogicProvider, clubLogicProvider, countryLogicProvider);
  }

  public static AuthPresenterImpl newInstance(AccountLogic accountLogic,
      FranchisePrefs franchisePrefs, LoginLogic loginLogic, ClubLogic clubLogic,
      CountryLogic countryLogic) {
    // Values are matched to the constructor parameters by position only.
    return new AuthPresenterImpl(accountLogic, franchisePrefs, loginLogic, clubLogic, countryLogic);
  }
}
