/*
 * Exposes a ShoppingSkuDetailsPresenter by taking a ShoppingSkuDetailsPresenterImpl from
 * implProvider and letting PresenterModule.shoppingSkuDetailsPresenter decide what to return under
 * the interface type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingSkuDetailsPresenterFactory implements Factory<ShoppingSkuDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<ShoppingSkuDetailsPresenterImpl> implProvider;

  public PresenterModule_ShoppingSkuDetailsPresenterFactory(PresenterModule module,
      Provider<ShoppingSkuDetailsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ShoppingSkuDetailsPresenter get() {
    // implProvider is consulted on each call, so the module receives whatever implementation
    // instance that binding yields at that moment.
    return shoppingSkuDetailsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ShoppingSkuDetailsPresenterFactory create(PresenterModule module,
      Provider<ShoppingSkuDetailsPresenterImpl> implProvider) {
    return new PresenterModule_ShoppingSkuDetailsPresenterFactory(module, implProvider);
  }

  public static ShoppingSkuDetailsPresenter shoppingSkuDetailsPresenter(PresenterModule instance,
      ShoppingSkuDetailsPresenterImpl impl) {
    // Throws if the module method returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.shoppingSkuDetailsPresenter(impl));
  }
}
