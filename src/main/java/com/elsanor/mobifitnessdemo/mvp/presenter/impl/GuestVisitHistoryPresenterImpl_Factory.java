/*
 * Supplies GuestVisitHistoryPresenterImpl instances from six providers: account, club, purchase
 * and service modifier logic, argument storage, and the pinnable info sender. The providers are
 * captured at construction. get() resolves all six, in the order they are declared, and passes the
 * results to newInstance, which performs the one constructor call. The static create method is a
 * second route to the same factory.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestVisitHistoryPresenterImpl_Factory implements Factory<GuestVisitHistoryPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final Provider<ServiceModifierLogic> serviceModifierLogicProvider;

  /**
   * Stores the six providers in final fields without validating them, so a missing binding or a
   * null provider surfaces only when get() is called.
   */
  public GuestVisitHistoryPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<ServiceModifierLogic> serviceModifierLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.serviceModifierLogicProvider = serviceModifierLogicProvider;
  }

  @Override
  public GuestVisitHistoryPresenterImpl get() {
    // Argument evaluation is left to right, so club logic is requested after account logic and
    // service modifier logic last. A failure in any provider stops the call before the presenter
    // is constructed.
    return newInstance(accountLogicProvider.get(), clubLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get(), serviceModifierLogicProvider.get());
  }

  /**
   * Returns a new factory object each time and shares no state between factories.
   */
  public static GuestVisitHistoryPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider, Provider<ArgsStorage> argsStorageProvider, Provider<PinnableInfoSender> pinnableInfoSenderProvider, Provider<ServiceModifierLogic> serviceModifierLogicProvider) {
    return new GuestVisitHistoryPresenterImpl_Factory(accountLogicProvider, clubLogicProvider, purchaseLogicProvider, argsStorageProvider, pinnableInfoSenderProvider, serviceModifierLogicProvider);
  }

  /**
   * Accepts concrete dependencies instead of providers, so the presenter can be built without a
   * provider graph. The arguments go to the constructor in exactly this order.
   */
  public static GuestVisitHistoryPresenterImpl newInstance(AccountLogic accountLogic,
      ClubLogic clubLogic, PurchaseLogic purchaseLogic, ArgsStorage argsStorage,
      PinnableInfoSender pinnableInfoSender, ServiceModifierLogic serviceModifierLogic) {
    return new GuestVisitHistoryPresenterImpl(accountLogic, clubLogic, purchaseLogic, argsStorage, pinnableInfoSender, serviceModifierLogic);
  }
}
