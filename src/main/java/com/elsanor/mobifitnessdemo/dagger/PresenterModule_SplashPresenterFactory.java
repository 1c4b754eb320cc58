/*
 * Supplies SplashPresenter objects by handing a SplashPresenterImpl from its provider to
 * PresenterModule.splashPresenter. Each get() obtains the implementation anew, lets the module
 * produce the interface-typed result, and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SplashPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SplashPresenterFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;
  /**
   * Provides the concrete implementation that the module receives and turns into the value exposed
   * as a SplashPresenter.
   */
  private final Provider<SplashPresenterImpl> implProvider;

  public PresenterModule_SplashPresenterFactory(
      PresenterModule module, Provider<SplashPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SplashPresenter get() {
    // Asks implProvider on each call, so no implementation instance is held here.
    return splashPresenter(module, implProvider.get());
  }

  public static PresenterModule_SplashPresenterFactory create(
      PresenterModule module, Provider<SplashPresenterImpl> implProvider) {
    return new PresenterModule_SplashPresenterFactory(module, implProvider);
  }

  public static SplashPresenter splashPresenter(
      PresenterModule instance, SplashPresenterImpl impl) {
    // A null result from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.splashPresenter(impl));
  }
}
