/*
 * Builds FormLogicImpl for Dagger from five providers: the server API, club and account
 * preferences, and the account and club logic components. Storing providers instead of instances
 * defers each lookup until get runs. get resolves all five and passes them to newInstance for the
 * FormLogicImpl constructor.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormLogicImpl_Factory implements Factory<FormLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * The logic dependencies are held as providers of the AccountLogic and ClubLogic interfaces, so
   * FormLogicImpl receives whichever implementation the graph binds.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  public FormLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FormLogicImpl get() {
    // Each call creates a new FormLogicImpl after calling get on the five providers in field
    // order; an exception from any provider stops construction.
    return newInstance(serverApiProvider.get(), clubPrefsProvider.get(), accountPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static FormLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    return new FormLogicImpl_Factory(serverApiProvider, clubPrefsProvider, accountPrefsProvider, accountLogicProvider, clubLogicProvider);
  }

  /**
   * Builds the object without Dagger from ready instances, passed in the constructor's order.
   */
  public static FormLogicImpl newInstance(ServerApi serverApi, ClubPrefs clubPrefs,
      AccountPrefs accountPrefs, AccountLogic accountLogic, ClubLogic clubLogic) {
    return new FormLogicImpl(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic);
  }
}
