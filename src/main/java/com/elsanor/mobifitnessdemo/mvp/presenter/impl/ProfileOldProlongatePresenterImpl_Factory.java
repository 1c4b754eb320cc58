/*
 * Produces ProfileOldProlongatePresenterImpl instances from seven providers: account, country and
 * form logic, franchise preferences, argument and result storage, and the pinnable info sender.
 * The constructor and create store the providers. Each call of get asks every provider once, in
 * declaration order, and passes the seven results through newInstance to the presenter
 * constructor. The factory holds only these final fields, so repeated get calls each return a new
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOldProlongatePresenterImpl_Factory
    implements Factory<ProfileOldProlongatePresenterImpl> {
  /**
   * Kept unresolved until get; the factory never caches the value this provider returns.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * resultStorageProvider is resolved sixth, after argsStorageProvider, because get follows the
   * declaration order.
   */
  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * No validation: a null provider is stored and causes a NullPointerException only when get calls
   * it.
   */
  public ProfileOldProlongatePresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileOldProlongatePresenterImpl get() {
    // Arguments are evaluated left to right, so a provider that throws, for example
    // formLogicProvider at position three, prevents the last four lookups and the presenter from
    // being built.
    return newInstance(
        accountLogicProvider.get(),
        countryLogicProvider.get(),
        formLogicProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Same as calling the constructor; no dependency is looked up until get runs.
   */
  public static ProfileOldProlongatePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileOldProlongatePresenterImpl_Factory(
        accountLogicProvider,
        countryLogicProvider,
        formLogicProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Builds the presenter straight from ready dependency objects without the providers. The seven
   * parameter types differ, so their order is enforced by the compiler.
   */
  public static ProfileOldProlongatePresenterImpl newInstance(
      AccountLogic accountLogic,
      CountryLogic countryLogic,
      FormLogic formLogic,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ProfileOldProlongatePresenterImpl(
        accountLogic,
        countryLogic,
        formLogic,
        franchisePrefs,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
