/*
 * Supplies a RentTemplatePresenter by taking a RentTemplatePresenterImpl from its provider and
 * passing it to the module's provideRentTemplatePresenter. The module's result is returned after a
 * null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentTemplatePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRentTemplatePresenterFactory implements Factory<RentTemplatePresenter> {
  private final PresenterModule module;

  private final Provider<RentTemplatePresenterImpl> implProvider;

  public PresenterModule_ProvideRentTemplatePresenterFactory(PresenterModule module,
      Provider<RentTemplatePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentTemplatePresenter get() {
    // The implementation is resolved from implProvider on every call, since only the provider is
    // held between calls.
    return provideRentTemplatePresenter(module, implProvider.get());
  }

  public static PresenterModule_ProvideRentTemplatePresenterFactory create(PresenterModule module,
      Provider<RentTemplatePresenterImpl> implProvider) {
    return new PresenterModule_ProvideRentTemplatePresenterFactory(module, implProvider);
  }

  public static RentTemplatePresenter provideRentTemplatePresenter(PresenterModule module,
      RentTemplatePresenterImpl impl) {
    // A null result from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRentTemplatePresenter( impl));
  }
}
