/*
 * Produces RentSelectServicePresenter values by pulling a RentSelectServicePresenterImpl from the
 * provider and letting PresenterModule.rentSelectServicePresenter turn it into the interface type.
 * The module method is invoked again on each get(), so any reuse of instances depends on the impl
 * provider's binding.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectServicePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentSelectServicePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RentSelectServicePresenterFactory implements Factory<RentSelectServicePresenter> {
  private final PresenterModule module;

  private final Provider<RentSelectServicePresenterImpl> implProvider;

  public PresenterModule_RentSelectServicePresenterFactory(PresenterModule module,
      Provider<RentSelectServicePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentSelectServicePresenter get() {
    return rentSelectServicePresenter(module, implProvider.get());
  }

  public static PresenterModule_RentSelectServicePresenterFactory create(PresenterModule module,
      Provider<RentSelectServicePresenterImpl> implProvider) {
    // Plain constructor call with no checks, so null arguments surface only once get() runs.
    return new PresenterModule_RentSelectServicePresenterFactory(module, implProvider);
  }

  public static RentSelectServicePresenter rentSelectServicePresenter(PresenterModule instance,
      RentSelectServicePresenterImpl impl) {
    // Guards the module's answer: a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.rentSelectServicePresenter(impl));
  }
}
