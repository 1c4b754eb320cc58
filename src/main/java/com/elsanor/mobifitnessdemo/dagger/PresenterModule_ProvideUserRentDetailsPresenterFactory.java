/*
 * Supplies a UserRentDetailsPresenter by taking a UserRentDetailsPresenterImpl from its provider
 * on each get() and passing it to the module's provideUserRentDetailsPresenter. The result is
 * null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserRentDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideUserRentDetailsPresenterFactory implements Factory<UserRentDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<UserRentDetailsPresenterImpl> implProvider;

  public PresenterModule_ProvideUserRentDetailsPresenterFactory(PresenterModule module,
      Provider<UserRentDetailsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRentDetailsPresenter get() {
    // The implementation is fetched again on every call, and the factory itself keeps no
    // presenter.
    return provideUserRentDetailsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideUserRentDetailsPresenterFactory create(PresenterModule module,
      Provider<UserRentDetailsPresenterImpl> implProvider) {
    return new PresenterModule_ProvideUserRentDetailsPresenterFactory(module, implProvider);
  }

  public static UserRentDetailsPresenter provideUserRentDetailsPresenter(PresenterModule module,
      UserRentDetailsPresenterImpl impl) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideUserRentDetailsPresenter( impl));
  }
}
