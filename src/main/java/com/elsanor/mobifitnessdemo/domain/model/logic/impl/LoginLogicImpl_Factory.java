/*
 * Produces LoginLogicImpl instances from six providers: server API, server preferences, account,
 * club and franchise logic, and authentication preferences. get() resolves every provider on each
 * call and forwards the values to newInstance(), which runs the constructor. create() and the
 * public constructor build the same factory. newInstance() lets code construct the object directly
 * from dependencies it has already resolved.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the six final providers, so repeated get() calls never reuse a previous
 * LoginLogicImpl.
 */
public final class LoginLogicImpl_Factory implements Factory<LoginLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchiseLogic> franchiseLogicProvider;

  private final Provider<AuthPrefs> authPrefsProvider;

  public LoginLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<AuthPrefs> authPrefsProvider) {
    this.serverApiProvider = serverApiProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchiseLogicProvider = franchiseLogicProvider;
    this.authPrefsProvider = authPrefsProvider;
  }

  @Override
  public LoginLogicImpl get() {
    // Providers are called left to right, server API first and auth preferences last. Three of
    // them supply other logic objects, so this call can cascade into building those.
    return newInstance(serverApiProvider.get(), serverPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get(), franchiseLogicProvider.get(), authPrefsProvider.get());
  }

  public static LoginLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<FranchiseLogic> franchiseLogicProvider,
      Provider<AuthPrefs> authPrefsProvider) {
    return new LoginLogicImpl_Factory(serverApiProvider, serverPrefsProvider, accountLogicProvider, clubLogicProvider, franchiseLogicProvider, authPrefsProvider);
  }

  public static LoginLogicImpl newInstance(ServerApi serverApi, ServerPrefs serverPrefs,
      AccountLogic accountLogic, ClubLogic clubLogic, FranchiseLogic franchiseLogic,
      AuthPrefs authPrefs) {
    // The six distinct parameter types keep this call in step with the LoginLogicImpl constructor;
    // a reorder will not compile.
    return new LoginLogicImpl(serverApi, serverPrefs, accountLogic, clubLogic, franchiseLogic, authPrefs);
  }
}
