/*
 * Supplies VisitHistoryCalendarPresenterImpl instances for Dagger from providers of account logic,
 * purchase logic and argument storage. The constructor or create() keeps the three providers.
 * get() resolves them and forwards the values to newInstance(), which builds a new presenter on
 * every call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryCalendarPresenterImpl_Factory implements Factory<VisitHistoryCalendarPresenterImpl> {
  /**
   * Held as providers so resolution happens on each get().
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Stores providers unchecked, so a null one only fails in get().
   */
  public VisitHistoryCalendarPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public VisitHistoryCalendarPresenterImpl get() {
    // Resolved left to right: account logic, purchase logic, then argument storage. Any exception
    // means no presenter is built.
    return newInstance(accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static VisitHistoryCalendarPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    return new VisitHistoryCalendarPresenterImpl_Factory(accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  /**
   * Builds the presenter from ready objects without providers.
   */
  public static VisitHistoryCalendarPresenterImpl newInstance(AccountLogic accountLogic,
      PurchaseLogic purchaseLogic, ArgsStorage argsStorage) {
    return new VisitHistoryCalendarPresenterImpl(accountLogic, purchaseLogic, argsStorage);
  }
}
