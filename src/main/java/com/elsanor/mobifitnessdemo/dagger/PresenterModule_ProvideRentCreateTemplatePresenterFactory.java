/*
 * Supplies a RentCreateTemplatePresenter by taking a RentCreateTemplatePresenterImpl from its
 * provider and passing it to the module's provideRentCreateTemplatePresenter. The module's result
 * is returned under the interface type after a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.RentCreateTemplatePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentCreateTemplatePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRentCreateTemplatePresenterFactory implements Factory<RentCreateTemplatePresenter> {
  private final PresenterModule module;

  private final Provider<RentCreateTemplatePresenterImpl> implProvider;

  public PresenterModule_ProvideRentCreateTemplatePresenterFactory(PresenterModule module,
      Provider<RentCreateTemplatePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentCreateTemplatePresenter get() {
    // The implementation is fetched from implProvider again on every get(), because the factory
    // stores only the provider and not a resolved instance.
    return provideRentCreateTemplatePresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideRentCreateTemplatePresenterFactory create(PresenterModule module,
      Provider<RentCreateTemplatePresenterImpl> implProvider) {
    return new PresenterModule_ProvideRentCreateTemplatePresenterFactory(module, implProvider);
  }

  public static RentCreateTemplatePresenter provideRentCreateTemplatePresenter(
      PresenterModule module, RentCreateTemplatePresenterImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // given implementation.
    return Preconditions.checkNotNullFromProvides(module.provideRentCreateTemplatePresenter( impl));
  }
}
