/*
 * Builds a FranchiseCountryListPresenter from AccountLogic and FranchiseSelectionLogic by calling
 * the module's provideFranchiseCountryListPresenter. Construction stores the module and the two
 * providers untouched. get() pulls one value from each provider, in parameter order, and hands
 * them to the static helper, which makes the module call and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFranchiseCountryListPresenterFactory implements Factory<FranchiseCountryListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  /**
   * No provider is called here, so creating the factory does not touch the dependencies.
   */
  public PresenterModule_ProvideFranchiseCountryListPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseSelectionLogicProvider = franchiseSelectionLogicProvider;
  }

  @Override
  public FranchiseCountryListPresenter get() {
    // Every get() queries both providers again, AccountLogic first. The factory keeps no presenter
    // between calls.
    return provideFranchiseCountryListPresenter(module, accountLogicProvider.get(), franchiseSelectionLogicProvider.get());
  }

  public static PresenterModule_ProvideFranchiseCountryListPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider) {
    return new PresenterModule_ProvideFranchiseCountryListPresenterFactory(module, accountLogicProvider, franchiseSelectionLogicProvider);
  }

  public static FranchiseCountryListPresenter provideFranchiseCountryListPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      FranchiseSelectionLogic franchiseSelectionLogic) {
    // Throws NullPointerException if the module method returns null. Code holding both inputs can
    // call this without a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideFranchiseCountryListPresenter(accountLogic, franchiseSelectionLogic));
  }
}
