/*
 * Produces CoursePeriodsPresenterImpl instances from providers of account logic, courses logic,
 * argument storage, shopping logic and club preferences. Providers are captured once via create or
 * the constructor. get then resolves them and passes the values to newInstance, which invokes the
 * presenter constructor, so each call returns a new presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePeriodsPresenterImpl_Factory implements Factory<CoursePeriodsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Holds the CoursesLogic provider; the name sectionLogicProvider carries through create, get and
   * the sectionLogic parameter of newInstance, where it is the second constructor argument.
   */
  private final Provider<CoursesLogic> sectionLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public CoursePeriodsPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CoursesLogic> sectionLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.sectionLogicProvider = sectionLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  @Override
  public CoursePeriodsPresenterImpl get() {
    // No caching happens here: two calls to get yield two distinct presenters, even if the
    // underlying providers return shared objects.
    return newInstance(
        accountLogicProvider.get(),
        sectionLogicProvider.get(),
        argsStorageProvider.get(),
        shoppingLogicProvider.get(),
        clubPrefsProvider.get());
  }

  /**
   * Equivalent to the constructor, kept as a static entry point.
   */
  public static CoursePeriodsPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<CoursesLogic> sectionLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new CoursePeriodsPresenterImpl_Factory(
        accountLogicProvider,
        sectionLogicProvider,
        argsStorageProvider,
        shoppingLogicProvider,
        clubPrefsProvider);
  }

  /**
   * Argument order mirrors the presenter constructor; because every parameter type differs,
   * swapping two would not compile.
   */
  public static CoursePeriodsPresenterImpl newInstance(
      AccountLogic accountLogic,
      CoursesLogic sectionLogic,
      ArgsStorage argsStorage,
      ShoppingLogic shoppingLogic,
      ClubPrefs clubPrefs) {
    return new CoursePeriodsPresenterImpl(
        accountLogic, sectionLogic, argsStorage, shoppingLogic, clubPrefs);
  }
}
