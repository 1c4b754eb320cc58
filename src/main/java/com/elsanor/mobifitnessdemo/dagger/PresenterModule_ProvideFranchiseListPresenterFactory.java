/*
 * Builds a FranchiseListPresenter from AccountLogic and FranchiseSelectionLogic via the module's
 * provideFranchiseListPresenter. The module and both providers are fixed at construction. get()
 * resolves the two inputs and passes them, with the module, to the static helper. The helper's
 * null check means the caller gets either a non-null presenter or a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFranchiseListPresenterFactory implements Factory<FranchiseListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public PresenterModule_ProvideFranchiseListPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseListPresenter get() {
    // Arguments are evaluated left to right, so AccountLogic is obtained before
    // FranchiseSelectionLogic. Nothing is cached, so each call asks both providers again.
    return provideFranchiseListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseListPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseListPresenter provideFranchiseListPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchiseSelectionLogic franchiseSelectionLogic) {
    // The static form lets code that holds both instances obtain the presenter without a factory
    // object, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
