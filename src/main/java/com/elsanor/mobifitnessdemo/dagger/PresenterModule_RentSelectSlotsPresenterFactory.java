/*
 * Yields RentSelectSlotsPresenter instances by obtaining a RentSelectSlotsPresenterImpl from its
 * provider and passing it to PresenterModule.rentSelectSlotsPresenter. Each request goes through
 * the provider and the module again, and the factory keeps no result of its own.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentSelectSlotsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RentSelectSlotsPresenterFactory implements Factory<RentSelectSlotsPresenter> {
  private final PresenterModule module;

  private final Provider<RentSelectSlotsPresenterImpl> implProvider;

  public PresenterModule_RentSelectSlotsPresenterFactory(PresenterModule module,
      Provider<RentSelectSlotsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentSelectSlotsPresenter get() {
    return rentSelectSlotsPresenter(module, implProvider.get());
  }

  public static PresenterModule_RentSelectSlotsPresenterFactory create(PresenterModule module,
      Provider<RentSelectSlotsPresenterImpl> implProvider) {
    // Forwards straight to the constructor; a null provider is not detected until get()
    // dereferences it.
    return new PresenterModule_RentSelectSlotsPresenterFactory(module, implProvider);
  }

  public static RentSelectSlotsPresenter rentSelectSlotsPresenter(PresenterModule instance,
      RentSelectSlotsPresenterImpl impl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.rentSelectSlotsPresenter(impl));
  }
}
