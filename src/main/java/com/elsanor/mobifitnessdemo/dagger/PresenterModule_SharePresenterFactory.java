/*
 * Produces a SharePresenter by resolving AccountLogic from its provider and passing it to
 * PresenterModule.sharePresenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SharePresenterFactory implements Factory<SharePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_SharePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public SharePresenter get() {
    // Both the provider and the module method are invoked on every get() call. Any reuse of
    // instances has to come from their own bindings.
    return sharePresenter(module, accountLogicProvider.get());
  }

  public static PresenterModule_SharePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_SharePresenterFactory(module, accountLogicProvider);
  }

  public static SharePresenter sharePresenter(PresenterModule instance,
      AccountLogic accountLogic) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.sharePresenter(accountLogic));
  }
}
