/*
 * Supplies a UserCardsPresenter by taking a UserCardsPresenterImpl from a provider and passing it
 * to PresenterModule.userCardsPresenterImpl, which decides the object returned for the interface.
 * create builds the factory once, and each get call repeats the lookup and the null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.UserCardsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserCardsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_UserCardsPresenterImplFactory implements Factory<UserCardsPresenter> {
  private final PresenterModule module;

  /**
   * Nothing is requested from this provider until get runs, so building the factory creates no
   * presenter.
   */
  private final Provider<UserCardsPresenterImpl> implProvider;

  public PresenterModule_UserCardsPresenterImplFactory(
      PresenterModule module, Provider<UserCardsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserCardsPresenter get() {
    return userCardsPresenterImpl(module, implProvider.get());
  }

  public static PresenterModule_UserCardsPresenterImplFactory create(
      PresenterModule module, Provider<UserCardsPresenterImpl> implProvider) {
    return new PresenterModule_UserCardsPresenterImplFactory(module, implProvider);
  }

  /**
   * A null result from the module method raises NullPointerException here instead of reaching the
   * injection site.
   */
  public static UserCardsPresenter userCardsPresenterImpl(
      PresenterModule instance, UserCardsPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(
        instance.userCardsPresenterImpl(impl));
  }
}
