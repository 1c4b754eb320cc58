/*
 * Supplies an AboutPresenter by handing the AccountLogic from its provider to
 * PresenterModule.aboutPresenter each time get is called, throwing a NullPointerException if the
 * module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AboutPresenterFactory implements Factory<AboutPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_AboutPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public AboutPresenter get() {
    // The AccountLogic is resolved here, not at construction, so the provider is queried once per
    // get call.
    return aboutPresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_AboutPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_AboutPresenterFactory(module, accountLogicProvider);
  }

  public static AboutPresenter aboutPresenter(PresenterModule instance,
      AccountLogic accountLogic) {
    // Static so a caller that already holds an AccountLogic can skip the provider and still get
    // the null check.
    return Preconditions.checkNotNullFromProvides(instance.aboutPresenter(accountLogic));
  }
}
