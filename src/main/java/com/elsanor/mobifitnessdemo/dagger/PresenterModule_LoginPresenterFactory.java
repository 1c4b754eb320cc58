/*
 * Supplies the AuthPresenter binding. Each get call takes an AuthPresenterImpl from its Provider
 * and passes it through the module's loginPresenter method, so consumers see only the
 * AuthPresenter interface.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_LoginPresenterFactory implements Factory<AuthPresenter> {
  private final PresenterModule module;

  /**
   * Queried once per get call; the factory keeps no presenter of its own.
   */
  private final Provider<AuthPresenterImpl> implProvider;

  public PresenterModule_LoginPresenterFactory(PresenterModule module,
      Provider<AuthPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthPresenter get() {
    return loginPresenter(module, implProvider.get());
  }

  public static PresenterModule_LoginPresenterFactory create(PresenterModule module,
      Provider<AuthPresenterImpl> implProvider) {
    return new PresenterModule_LoginPresenterFactory(module, implProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if loginPresenter returns null, which
   * stops a null AuthPresenter from being injected.
   */
  public static AuthPresenter loginPresenter(PresenterModule instance, AuthPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.loginPresenter(impl));
  }
}
