/*
 * Builds NotificationLogicImpl from eight providers. The first supplies an Android Context; the
 * rest supply the server API, club, app and franchise preferences, the spelling resource helper,
 * account logic and crash reporting. The constructor and create() only record the providers. On
 * each get() all eight are resolved in parameter order and handed to newInstance(), which calls
 * the NotificationLogicImpl constructor. newInstance() can be used on its own when the
 * dependencies are already in hand.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLogicImpl_Factory implements Factory<NotificationLogicImpl> {
  /**
   * Context comes first in every parameter list here, matching the order passed to the
   * NotificationLogicImpl constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  /**
   * No provider is called here, so creating the factory does not need a Context or any other
   * dependency to be available yet.
   */
  public NotificationLogicImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.contextProvider = contextProvider;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  @Override
  public NotificationLogicImpl get() {
    // One call makes eight provider calls, Context first and crash reporting last.
    // accountLogicProvider may in turn build AccountLogic. If any provider throws, the remaining
    // calls are skipped and no instance is returned.
    return newInstance(contextProvider.get(), serverApiProvider.get(), clubPrefsProvider.get(), appPrefsProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), accountLogicProvider.get(), crashReportingServiceProvider.get());
  }

  public static NotificationLogicImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new NotificationLogicImpl_Factory(contextProvider, serverApiProvider, clubPrefsProvider, appPrefsProvider, franchisePrefsProvider, spellingResHelperProvider, accountLogicProvider, crashReportingServiceProvider);
  }

  public static NotificationLogicImpl newInstance(Context context, ServerApi serverApi,
      ClubPrefs clubPrefs, AppPrefs appPrefs, FranchisePrefs franchisePrefs,
      SpellingResHelper spellingResHelper, AccountLogic accountLogic,
      CrashReportingService crashReportingService) {
    // The eight parameter types are distinct, so the compiler checks this ordering against the
    // constructor.
    return new NotificationLogicImpl(context, serverApi, clubPrefs, appPrefs, franchisePrefs, spellingResHelper, accountLogic, crashReportingService);
  }
}
