/*
 * Builds a SelectCountryPresenter for injection by passing an AccountLogic and a CountryLogic,
 * taken from their providers, to PresenterModule.selectCountryPresenter. Nothing is resolved at
 * construction time; the providers are consulted only when get() runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SelectCountryPresenterFactory implements Factory<SelectCountryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public PresenterModule_SelectCountryPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // AccountLogic is obtained before CountryLogic because arguments are evaluated left to right.
    // A failure in either provider propagates out of get() before the module is called.
    return selectCountryPresenter(module, accountLogicProvider.get(), countryLogicProvider.get());
  }

  public static PresenterModule_SelectCountryPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider) {
    return new PresenterModule_SelectCountryPresenterFactory(module, accountLogicProvider, countryLogicProvider);
  }

  /**
   * Being static, it lets a caller build the presenter from already-resolved dependencies without
   * a factory instance. The null check still applies to the module's return value.
   */
  public static SelectCountryPresenter selectCountryPresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.selectCountryPresenter(accountLogic, countryLogic));
  }
}
