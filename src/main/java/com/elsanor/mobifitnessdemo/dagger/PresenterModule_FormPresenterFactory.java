/*
 * Supplies a FormPresenter by resolving account, country and form logic from three providers on
 * each get() and passing them to the module's formPresenter method. The module's return value is
 * null-checked and returned. The factory keeps no instance of its own.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_FormPresenterFactory implements Factory<FormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  /**
   * No provider is called during construction.
   */
  public PresenterModule_FormPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
  }

  @Override
  public FormPresenter get() {
    // The providers are resolved left to right: account logic, then country logic, then form
    // logic, which is the module method's parameter order.
    return formPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get());
  }

  public static PresenterModule_FormPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider) {
    // Equivalent to calling the constructor.
    return new PresenterModule_FormPresenterFactory(module, accountLogicProvider, countryLogicProvider, formLogicProvider);
  }

  /** Proxies {@link PresenterModule#formPresenter(AccountLogic, CountryLogic, FormLogic)}. */
  public static FormPresenter formPresenter(PresenterModule instance, AccountLogic logic,
      CountryLogic countryLogic, FormLogic formLogic) {
    // Throws NullPointerException if formPresenter returns null. The three arguments are forwarded
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.formPresenter(logic, countryLogic, formLogic));
  }
}
