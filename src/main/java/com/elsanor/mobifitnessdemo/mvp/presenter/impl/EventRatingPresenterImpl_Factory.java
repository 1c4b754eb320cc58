/*
 * Builds EventRatingPresenterImpl objects through the dagger.internal.Factory contract, from four
 * providers for account logic, event rating logic, franchise preferences and the pinnable info
 * sender. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() then asks each provider for a value and hands all four results to newInstance, which holds
 * the only call to the presenter's constructor. The static create method builds the factory from
 * the same four providers.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call ends in a fresh "new" of the presenter, so no presenter is cached here. Whether
 * the four dependencies are shared between presenters depends on how their providers are bound.
 */
public final class EventRatingPresenterImpl_Factory implements Factory<EventRatingPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<EventRatingLogic> eventRatingLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The providers are stored without any null check, so a null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public EventRatingPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<EventRatingLogic> eventRatingLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public EventRatingPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order account,
    // event rating, franchise prefs, pinnable sender.
    return newInstance(accountLogicProvider.get(), eventRatingLogicProvider.get(), franchisePrefsProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static EventRatingPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<EventRatingLogic> eventRatingLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new EventRatingPresenterImpl_Factory(accountLogicProvider, eventRatingLogicProvider, franchisePrefsProvider, pinnableInfoSenderProvider);
  }

  public static EventRatingPresenterImpl newInstance(AccountLogic accountLogic,
      EventRatingLogic eventRatingLogic, FranchisePrefs franchisePrefs,
      PinnableInfoSender pinnableInfoSender) {
    return new EventRatingPresenterImpl(accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender);
  }
}
