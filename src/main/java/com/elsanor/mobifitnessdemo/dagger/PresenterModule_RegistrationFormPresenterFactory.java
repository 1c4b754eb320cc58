/*
 * Builds RegistrationFormPresenter objects for injection by reading an AccountLogic, a LoginLogic
 * and a FranchisePrefs from their providers and passing them to
 * PresenterModule.registrationFormPresenter. Each get() call runs the whole chain again, so this
 * class never caches a presenter. A null result from the module stops with a NullPointerException
 * and is never handed to callers.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RegistrationFormPresenterFactory implements Factory<RegistrationFormPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_RegistrationFormPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public RegistrationFormPresenter get() {
    // Java evaluates arguments left to right, so the account, login and franchise providers are
    // queried in that order on every call. Whether they return new or shared objects depends on
    // their own bindings.
    return registrationFormPresenter(module, accountLogicProvider.get(), loginLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_RegistrationFormPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<LoginLogic> loginLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    // Forwards to the constructor without checking anything, so a null provider only fails later,
    // when get() calls it.
    return new PresenterModule_RegistrationFormPresenterFactory(module, accountLogicProvider, loginLogicProvider, franchisePrefsProvider);
  }

  public static RegistrationFormPresenter registrationFormPresenter(PresenterModule instance,
      AccountLogic accountLogic, LoginLogic loginLogic, FranchisePrefs franchisePrefs) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null module instance fails earlier, on the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.registrationFormPresenter(accountLogic, loginLogic, franchisePrefs));
  }
}
