/*
 * Builds ProfileNewEditPresenterImpl objects from five providers: account and club logic,
 * franchise preferences, argument storage and the pinnable info sender. get resolves them in
 * declaration order and passes them to newInstance, which calls the presenter constructor. Nothing
 * but the providers is stored, so each get returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNewEditPresenterImpl_Factory
    implements Factory<ProfileNewEditPresenterImpl> {
  /**
   * Stored unresolved; each call of get calls this provider once.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Providers are stored without checks; a null one causes a NullPointerException only when get
   * calls it.
   */
  public ProfileNewEditPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ProfileNewEditPresenterImpl get() {
    // The five arguments are evaluated left to right. An exception from one provider stops the
    // remaining lookups, and no presenter is returned.
    return newInstance(
        accountLogicProvider.get(),
        clubLogicProvider.get(),
        franchisePrefsProvider.get(),
        argsStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Equivalent to the constructor and resolves no provider.
   */
  public static ProfileNewEditPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ProfileNewEditPresenterImpl_Factory(
        accountLogicProvider,
        clubLogicProvider,
        franchisePrefsProvider,
        argsStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Lets callers with the five dependencies in hand skip the providers; the parameter types are
   * all distinct, so their order is checked at compile time.
   */
  public static ProfileNewEditPresenterImpl newInstance(
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ProfileNewEditPresenterImpl(
        accountLogic,
        clubLogic,
        franchisePrefs,
        argsStorage,
        pinnableInfoSender);
  }
}
