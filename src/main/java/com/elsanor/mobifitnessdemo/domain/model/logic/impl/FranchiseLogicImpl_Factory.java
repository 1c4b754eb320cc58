/*
 * Builds FranchiseLogicImpl objects for Dagger's dependency graph from five injected providers.
 * The constructor or static create() stores one provider per dependency. Each get() then pulls a
 * value from every provider and hands them to newInstance(), which calls the FranchiseLogicImpl
 * constructor. newInstance() can also be called directly with objects already in hand, skipping
 * the providers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references, so the wiring is fixed once the factory exists and nothing
 * is cached between calls.
 */
public final class FranchiseLogicImpl_Factory implements Factory<FranchiseLogicImpl> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<DrawablePackHolder> drawablePackHolderProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  public FranchiseLogicImpl_Factory(Provider<ServerApi> serverApiProvider,
      Provider<DrawablePackHolder> drawablePackHolderProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.serverApiProvider = serverApiProvider;
    this.drawablePackHolderProvider = drawablePackHolderProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  @Override
  public FranchiseLogicImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, server API
    // first and crash reporting last. If one throws, no instance is made and the later providers
    // are not called.
    return newInstance(serverApiProvider.get(), drawablePackHolderProvider.get(), franchisePrefsProvider.get(), spellingResHelperProvider.get(), crashReportingServiceProvider.get());
  }

  public static FranchiseLogicImpl_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<DrawablePackHolder> drawablePackHolderProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    return new FranchiseLogicImpl_Factory(serverApiProvider, drawablePackHolderProvider, franchisePrefsProvider, spellingResHelperProvider, crashReportingServiceProvider);
  }

  public static FranchiseLogicImpl newInstance(ServerApi serverApi,
      DrawablePackHolder drawablePackHolder, FranchisePrefs franchisePrefs,
      SpellingResHelper spellingResHelper, CrashReportingService crashReportingService) {
    // Argument order must match the FranchiseLogicImpl constructor; the five types all differ, so
    // a swap fails to compile.
    return new FranchiseLogicImpl(serverApi, drawablePackHolder, franchisePrefs, spellingResHelper, crashReportingService);
  }
}
