/*
 * Builds ServiceModifierLogicImpl objects from five providers, one of them an RxJava Scheduler.
 * get() reads each provider once and passes the results to newInstance, which calls the
 * constructor, so every get() returns a new object. create is a static route to the same
 * stored-provider setup. newInstance accepts ready-made values and uses no provider.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ServiceModifierLogicImpl_Factory implements Factory<ServiceModifierLogicImpl> {
  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * The binding behind this provider decides which Scheduler reaches ServiceModifierLogicImpl;
   * this class only forwards it.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  public ServiceModifierLogicImpl_Factory(Provider<ApiEndpoint> apiEndpointProvider,
      Provider<PaymentLogic> paymentLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<Scheduler> backgroundSchedulerProvider) {
    this.apiEndpointProvider = apiEndpointProvider;
    this.paymentLogicProvider = paymentLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public ServiceModifierLogicImpl get() {
    // Calls each of the five providers once, in constructor-parameter order. A failure in any one
    // of them stops the build and propagates to the caller.
    return newInstance(apiEndpointProvider.get(), paymentLogicProvider.get(), argsStorageProvider.get(), clubPrefsProvider.get(), backgroundSchedulerProvider.get());
  }

  public static ServiceModifierLogicImpl_Factory create(
      Provider<ApiEndpoint> apiEndpointProvider, Provider<PaymentLogic> paymentLogicProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new ServiceModifierLogicImpl_Factory(apiEndpointProvider, paymentLogicProvider, argsStorageProvider, clubPrefsProvider, backgroundSchedulerProvider);
  }

  public static ServiceModifierLogicImpl newInstance(ApiEndpoint apiEndpoint,
      PaymentLogic paymentLogic, ArgsStorage argsStorage, ClubPrefs clubPrefs,
      Scheduler backgroundScheduler) {
    // Arguments reach the constructor by position, so any change to their order must match the
    // ServiceModifierLogicImpl parameter list.
    return new ServiceModifierLogicImpl(apiEndpoint, paymentLogic, argsStorage, clubPrefs, backgroundScheduler);
  }
}
