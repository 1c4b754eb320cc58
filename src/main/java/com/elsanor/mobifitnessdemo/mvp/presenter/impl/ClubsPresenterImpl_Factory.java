/*
 * Supplies ClubsPresenterImpl instances by resolving five providers and passing their values to
 * the presenter constructor: account logic, club logic, server preferences, the pinnable info
 * sender and the map manager. create or the constructor captures the providers. get resolves them
 * and delegates to newInstance, producing a new presenter on every call with no caching.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubsPresenterImpl_Factory implements Factory<ClubsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Only saves references; no provider is invoked until get.
   */
  public ClubsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public ClubsPresenterImpl get() {
    // Resolves all five providers anew on each call; the argument order must match newInstance,
    // though the distinct types make a mismatch a compile error.
    return newInstance(
        accountLogicProvider.get(),
        clubLogicProvider.get(),
        serverPrefsProvider.get(),
        pinnableInfoSenderProvider.get(),
        mapManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static ClubsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      Provider<MapManager> mapManagerProvider) {
    return new ClubsPresenterImpl_Factory(
        accountLogicProvider,
        clubLogicProvider,
        serverPrefsProvider,
        pinnableInfoSenderProvider,
        mapManagerProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies; mapManager comes last,
   * matching the presenter constructor.
   */
  public static ClubsPresenterImpl newInstance(
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      ServerPrefs serverPrefs,
      PinnableInfoSender pinnableInfoSender,
      MapManager mapManager) {
    return new ClubsPresenterImpl(
        accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager);
  }
}
