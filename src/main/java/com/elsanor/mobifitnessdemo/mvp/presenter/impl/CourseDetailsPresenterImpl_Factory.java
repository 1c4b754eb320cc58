/*
 * Creates CourseDetailsPresenterImpl objects from providers of account logic, courses logic,
 * argument storage, club preferences and payment logic. The factory is set up once through create
 * or its constructor. Each get call pulls a value from every provider and builds a fresh presenter
 * through newInstance, and nothing is cached between calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailsPresenterImpl_Factory implements Factory<CourseDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CoursesLogic> coursesLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<PaymentLogic> paymentLogicProvider;

  /**
   * Keeps the five providers as final fields; none is called here, so construction succeeds even
   * if a dependency cannot yet be supplied.
   */
  public CourseDetailsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CoursesLogic> coursesLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<PaymentLogic> paymentLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.coursesLogicProvider = coursesLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.paymentLogicProvider = paymentLogicProvider;
  }

  @Override
  public CourseDetailsPresenterImpl get() {
    // Provider values are fetched in constructor parameter order, once per call, so every
    // presenter gets whatever each provider yields at that moment.
    return newInstance(
        accountLogicProvider.get(),
        coursesLogicProvider.get(),
        argsStorageProvider.get(),
        clubPrefsProvider.get(),
        paymentLogicProvider.get());
  }

  public static CourseDetailsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CoursesLogic> coursesLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<PaymentLogic> paymentLogicProvider) {
    return new CourseDetailsPresenterImpl_Factory(
        accountLogicProvider,
        coursesLogicProvider,
        argsStorageProvider,
        clubPrefsProvider,
        paymentLogicProvider);
  }

  /**
   * Usable without providers when the five dependencies are already in hand; get relies on it so
   * construction logic lives in one place.
   */
  public static CourseDetailsPresenterImpl newInstance(
      AccountLogic accountLogic,
      CoursesLogic coursesLogic,
      ArgsStorage argsStorage,
      ClubPrefs clubPrefs,
      PaymentLogic paymentLogic) {
    return new CourseDetailsPresenterImpl(
        accountLogic, coursesLogic, argsStorage, clubPrefs, paymentLogic);
  }
}
