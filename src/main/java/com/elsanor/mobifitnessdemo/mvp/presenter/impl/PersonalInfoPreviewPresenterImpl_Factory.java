/*
 * Builds PersonalInfoPreviewPresenterImpl objects from six providers: account, deposit, purchase,
 * country and club logic, plus argument storage. The constructor and the static create method only
 * store the providers. Each call of get asks every provider once, in field order, and hands the
 * six results to newInstance, which calls the presenter constructor. The factory keeps no
 * presenter between calls, so every get returns a new one.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPreviewPresenterImpl_Factory
    implements Factory<PersonalInfoPreviewPresenterImpl> {
  /**
   * Held unresolved; accountLogicProvider.get() runs once per call of get and never during
   * construction of the factory.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Nothing is checked here: a null provider is stored as is and shows up only as a
   * NullPointerException when get first dereferences it.
   */
  public PersonalInfoPreviewPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public PersonalInfoPreviewPresenterImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the later ones are not called and no presenter is built.
    return newInstance(
        accountLogicProvider.get(),
        depositLogicProvider.get(),
        purchaseLogicProvider.get(),
        countryLogicProvider.get(),
        clubLogicProvider.get(),
        argsStorageProvider.get());
  }

  /**
   * Same effect as the constructor; no provider is resolved until get runs on the returned
   * factory.
   */
  public static PersonalInfoPreviewPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new PersonalInfoPreviewPresenterImpl_Factory(
        accountLogicProvider,
        depositLogicProvider,
        purchaseLogicProvider,
        countryLogicProvider,
        clubLogicProvider,
        argsStorageProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold the six dependency objects can build a
   * presenter directly. get also routes through here, which keeps construction in one place.
   */
  public static PersonalInfoPreviewPresenterImpl newInstance(
      AccountLogic accountLogic,
      DepositLogic depositLogic,
      PurchaseLogic purchaseLogic,
      CountryLogic countryLogic,
      ClubLogic clubLogic,
      ArgsStorage argsStorage) {
    return new PersonalInfoPreviewPresenterImpl(
        accountLogic,
        depositLogic,
        purchaseLogic,
        countryLogic,
        clubLogic,
        argsStorage);
  }
}
