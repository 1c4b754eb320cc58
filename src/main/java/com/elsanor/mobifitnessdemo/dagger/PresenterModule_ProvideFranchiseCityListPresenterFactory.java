/*
 * Builds a FranchiseCityListPresenter from AccountLogic and FranchiseSelectionLogic through the
 * module's provideFranchiseCityListPresenter. The factory stores the module and both providers.
 * Each get() resolves them in order and delegates to the static helper, which performs the call
 * and rejects a null presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFranchiseCityListPresenterFactory implements Factory<FranchiseCityListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  public PresenterModule_ProvideFranchiseCityListPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCityListPresenter get() {
    // AccountLogic is requested before FranchiseSelectionLogic, following the module's parameter
    // order. A provider that throws stops the call before the module is reached.
    return provideFranchiseCityListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseCityListPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    // Same as calling the constructor. It only wires references and resolves nothing.
    return new PresenterModule_ProvideFranchiseCityListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseCityListPresenter provideFranchiseCityListPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchiseSelectionLogic franchiseSelectionLogic) {
    // A null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCityListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
