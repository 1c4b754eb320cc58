/*
 * Supplies a ProfileRefillingPresenter by resolving AccountLogic and FranchisePrefs on each get()
 * and passing them to PresenterModule.profileRefillingPresenter through the static helper, which
 * throws NullPointerException if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileRefillingPresenterFactory implements Factory<ProfileRefillingPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_ProfileRefillingPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override public ProfileRefillingPresenter get() {
    // AccountLogic is resolved first, then FranchisePrefs; nothing is cached, so each call asks
    // both providers again.
    return profileRefillingPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_ProfileRefillingPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_ProfileRefillingPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * Static form for already-resolved values; get() also goes through it, keeping a single null
   * check.
   */
  public static ProfileRefillingPresenter profileRefillingPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.profileRefillingPresenter(accountLogic, franchisePrefs));
  }
}
