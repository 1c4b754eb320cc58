/*
 * Creates ProfileRelativeSettingsPresenterImpl objects from five providers: account logic, the
 * server API, deposit and country logic, and argument storage. get resolves each provider once, in
 * that order, and passes the results through newInstance to the presenter constructor, giving a
 * new presenter per call. The factory stores nothing else.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRelativeSettingsPresenterImpl_Factory
    implements Factory<ProfileRelativeSettingsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * This presenter receives the ServerApi object directly, alongside the logic classes, and it is
   * resolved second in get.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * The providers are stored as given; a null one is noticed only when get dereferences it and
   * throws a NullPointerException.
   */
  public ProfileRelativeSettingsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public ProfileRelativeSettingsPresenterImpl get() {
    // Evaluated left to right: if serverApiProvider throws, the account logic already obtained is
    // dropped and the remaining three providers are not called.
    return newInstance(
        accountLogicProvider.get(),
        serverApiProvider.get(),
        depositLogicProvider.get(),
        countryLogicProvider.get(),
        argsStorageProvider.get());
  }

  /**
   * Static form of the constructor; creating the factory this way resolves no provider.
   */
  public static ProfileRelativeSettingsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new ProfileRelativeSettingsPresenterImpl_Factory(
        accountLogicProvider,
        serverApiProvider,
        depositLogicProvider,
        countryLogicProvider,
        argsStorageProvider);
  }

  /**
   * Lets callers with the five dependencies already built skip the providers. Because each
   * parameter type is distinct, an argument in the wrong position does not compile.
   */
  public static ProfileRelativeSettingsPresenterImpl newInstance(
      AccountLogic accountLogic,
      ServerApi serverApi,
      DepositLogic depositLogic,
      CountryLogic countryLogic,
      ArgsStorage argsStorage) {
    return new ProfileRelativeSettingsPresenterImpl(
        accountLogic,
        serverApi,
        depositLogic,
        countryLogic,
        argsStorage);
  }
}
