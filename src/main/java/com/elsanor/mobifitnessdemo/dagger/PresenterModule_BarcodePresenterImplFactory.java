/*
 * Supplies a BarcodePresenter by taking a BarcodePresenterImpl from its provider and passing it to
 * PresenterModule.barcodePresenterImpl, which returns the BarcodePresenter handed to dependents.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.BarcodePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.BarcodePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BarcodePresenterImplFactory implements Factory<BarcodePresenter> {
  private final PresenterModule module;

  private final Provider<BarcodePresenterImpl> implProvider;

  public PresenterModule_BarcodePresenterImplFactory(PresenterModule module,
      Provider<BarcodePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BarcodePresenter get() {
    // No instance is cached here, and the implementation provider is consulted on every get call.
    return barcodePresenterImpl(module, implProvider.get());
  }

  /**
   * Takes the same arguments as the constructor.
   */
  public static PresenterModule_BarcodePresenterImplFactory create(PresenterModule module,
      Provider<BarcodePresenterImpl> implProvider) {
    return new PresenterModule_BarcodePresenterImplFactory(module, implProvider);
  }

  public static BarcodePresenter barcodePresenterImpl(PresenterModule instance,
      BarcodePresenterImpl impl) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.barcodePresenterImpl(impl));
  }
}
