/*
 * Supplies a UserRentPresenter by pulling a UserRentPresenterImpl from its provider and routing it
 * through the module's provideRentListPresenter, with a null check on the result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserRentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRentListPresenterFactory implements Factory<UserRentPresenter> {
  private final PresenterModule module;

  private final Provider<UserRentPresenterImpl> implProvider;

  public PresenterModule_ProvideRentListPresenterFactory(PresenterModule module,
      Provider<UserRentPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRentPresenter get() {
    // Each get() asks implProvider again before calling the module, so this factory adds no
    // caching of its own.
    return provideRentListPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideRentListPresenterFactory create(PresenterModule module,
      Provider<UserRentPresenterImpl> implProvider) {
    return new PresenterModule_ProvideRentListPresenterFactory(module, implProvider);
  }

  public static UserRentPresenter provideRentListPresenter(PresenterModule module,
      UserRentPresenterImpl impl) {
    // Throws a NullPointerException when the module gives back null rather than returning it.
    return Preconditions.checkNotNullFromProvides(module.provideRentListPresenter( impl));
  }
}
