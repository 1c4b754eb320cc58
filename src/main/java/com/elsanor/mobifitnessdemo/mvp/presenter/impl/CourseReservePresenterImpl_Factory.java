/*
 * Assembles CourseReservePresenterImpl objects from providers of account logic, club logic,
 * argument storage, result storage and the pinnable info sender. create or the constructor stores
 * the providers. After that, get resolves each one and forwards the values to newInstance, which
 * calls the presenter constructor. Every get returns a newly built presenter, and the factory
 * keeps no other state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseReservePresenterImpl_Factory implements Factory<CourseReservePresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Assigns the five providers to final fields without invoking them, so dependency resolution is
   * deferred until the first get.
   */
  public CourseReservePresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public CourseReservePresenterImpl get() {
    // Each provider's get runs once per presenter built, in the same parameter order that
    // newInstance and the presenter constructor declare.
    return newInstance(
        accountLogicProvider.get(),
        clubLogicProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  public static CourseReservePresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new CourseReservePresenterImpl_Factory(
        accountLogicProvider,
        clubLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Shares the construction step with get; callers with resolved dependencies can use it directly
   * and bypass the providers.
   */
  public static CourseReservePresenterImpl newInstance(
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new CourseReservePresenterImpl(
        accountLogic, clubLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
