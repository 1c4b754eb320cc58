/*
 * Supplies ClubPresenterImpl objects from five providers: franchise preferences, customer
 * properties, club logic, salon-recording logic and account logic. Providers are only stored at
 * construction. Each get() pulls one value from every provider and passes them via newInstance to
 * the ClubPresenterImpl constructor, so every call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable as a Provider<ClubPresenterImpl> because Factory extends Provider.
 */
public final class ClubPresenterImpl_Factory implements Factory<ClubPresenterImpl> {
  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Keeps the five providers without calling them. A null one causes a NullPointerException only
   * at get().
   */
  public ClubPresenterImpl_Factory(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubPresenterImpl get() {
    // Reads each provider once per call, in this order. A failing provider stops construction and
    // its exception reaches the caller.
    return newInstance(franchisePrefsProvider.get(), customerPropertiesProvider.get(), clubLogicProvider.get(), salonRecordingLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order.
   */
  public static ClubPresenterImpl_Factory create(Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new ClubPresenterImpl_Factory(franchisePrefsProvider, customerPropertiesProvider, clubLogicProvider, salonRecordingLogicProvider, accountLogicProvider);
  }

  /**
   * Builds the presenter straight from the given objects, bypassing the providers. It forwards
   * them by position, so this order has to match the ClubPresenterImpl constructor.
   */
  public static ClubPresenterImpl newInstance(FranchisePrefs franchisePrefs,
      CustomerProperties customerProperties, ClubLogic clubLogic,
      SalonRecordingLogic salonRecordingLogic, AccountLogic accountLogic) {
    return new ClubPresenterImpl(franchisePrefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic);
  }
}
