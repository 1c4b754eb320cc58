/*
 * Provides a SharingComponentPresenter to the graph. get() pulls an AccountLogic and
 * FranchisePrefs from the stored providers and passes them to
 * PresenterModule.sharingComponentPresenter, and the static helper rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SharingComponentPresenterFactory implements Factory<SharingComponentPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  public PresenterModule_SharingComponentPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
  }

  @Override
  public SharingComponentPresenter get() {
    // Both dependencies are resolved on each call, AccountLogic first. FranchisePrefs is fetched
    // through its provider rather than held directly, so the next get() sees any change in what
    // that provider returns.
    return sharingComponentPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get());
  }

  public static PresenterModule_SharingComponentPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider) {
    return new PresenterModule_SharingComponentPresenterFactory(module, accountLogicProvider, franchisePrefsProvider);
  }

  /**
   * Can be called on its own with already-resolved arguments, bypassing the providers entirely.
   */
  public static SharingComponentPresenter sharingComponentPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchisePrefs franchisePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.sharingComponentPresenter(accountLogic, franchisePrefs));
  }
}
