/*
 * Supplies TestPanelPresenterImpl instances for Dagger from six providers: account logic, server,
 * club and franchise preferences, the ETag manager and the push notification manager. The
 * constructor or create() captures the providers. get() resolves every one and forwards the values
 * to newInstance(), which calls the presenter constructor. Each get() returns a new presenter, and
 * the providers passed in decide whether the preference objects and managers behind it are shared
 * across presenters.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPanelPresenterImpl_Factory implements Factory<TestPanelPresenterImpl> {
  /**
   * Providers are stored rather than values, so resolution happens on each get() and not when the
   * factory is constructed.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<EtagManager> etagManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * Stores the six providers as given, with no null checks, so a null one fails only when get()
   * runs.
   */
  public TestPanelPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<EtagManager> etagManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.etagManagerProvider = etagManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public TestPanelPresenterImpl get() {
    // Provider calls run left to right, with account logic first and the push manager last. If a
    // provider throws, no presenter is returned.
    return newInstance(accountLogicProvider.get(), serverPrefsProvider.get(), clubPrefsProvider.get(), franchisePrefsProvider.get(), etagManagerProvider.get(), pushNotificationManagerProvider.get());
  }

  /**
   * Static form of the constructor that takes the same six providers in the same order.
   */
  public static TestPanelPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<EtagManager> etagManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new TestPanelPresenterImpl_Factory(accountLogicProvider, serverPrefsProvider, clubPrefsProvider, franchisePrefsProvider, etagManagerProvider, pushNotificationManagerProvider);
  }

  /**
   * Direct construction path that needs no providers. get() delegates here, so both routes build
   * the presenter the same way.
   */
  public static TestPanelPresenterImpl newInstance(AccountLogic accountLogic,
      ServerPrefs serverPrefs, ClubPrefs clubPrefs, FranchisePrefs franchisePrefs,
      EtagManager etagManager, PushNotificationManager pushNotificationManager) {
    return new TestPanelPresenterImpl(accountLogic, serverPrefs, clubPrefs, franchisePrefs, etagManager, pushNotificationManager);
  }
}
