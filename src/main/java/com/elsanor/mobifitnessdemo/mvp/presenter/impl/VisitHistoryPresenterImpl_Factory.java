/*
 * Supplies VisitHistoryPresenterImpl instances for Dagger from five providers: account, purchase
 * and club logic, argument storage and the pinnable info sender. The constructor or create()
 * captures them. get() resolves all five and passes the values to newInstance(), which calls the
 * presenter constructor, so each call returns a new presenter. The providers supplied decide
 * whether the storage and sender are shared with other presenters, such as the calendar or price
 * list ones.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryPresenterImpl_Factory implements Factory<VisitHistoryPresenterImpl> {
  /**
   * Providers are stored so the five dependencies are looked up on each get(), not when the
   * factory is made.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * No null checks are made on the providers, so a null one surfaces as a NullPointerException
   * during get().
   */
  public VisitHistoryPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public VisitHistoryPresenterImpl get() {
    // Evaluated left to right, with account logic first and the pin sender last. If any provider
    // throws, construction is abandoned.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static equivalent of the constructor for the same five providers.
   */
  public static VisitHistoryPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new VisitHistoryPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Builds the presenter directly from resolved objects; get() delegates here.
   */
  public static VisitHistoryPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ClubLogic clubLogic, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new VisitHistoryPresenterImpl(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender);
  }
}
