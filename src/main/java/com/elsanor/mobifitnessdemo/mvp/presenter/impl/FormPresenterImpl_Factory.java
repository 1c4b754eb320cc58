/*
 * Creates FormPresenterImpl objects from providers of account, country and form logic. get() pulls
 * one value from each provider and forwards them to newInstance, which performs the only
 * constructor call. The static create helper wraps the constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormPresenterImpl_Factory implements Factory<FormPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  public FormPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenterImpl get() {
    // The three values are passed by position, but their types all differ, so swapping two of them
    // fails to compile rather than wiring the presenter wrongly.
    return newInstance(accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get());
  }

  public static FormPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider, Provider<FormLogic> formLogicProvider) {
    return new FormPresenterImpl_Factory(accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  /**
   * Builds the presenter directly from resolved objects, bypassing the providers, for example with
   * hand-made test doubles.
   */
  public static FormPresenterImpl newInstance(AccountLogic accountLogic, CountryLogic countryLogic,
      FormLogic formLogic) {
    return new FormPresenterImpl(accountLogic, countryLogic, formLogic);
  }
}
