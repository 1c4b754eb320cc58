/*
 * Supplies RentSelectResourcesPresenter by taking a RentSelectResourcesPresenterImpl from its
 * provider and passing it through PresenterModule.rentSelectResourcesPresenter. The result is
 * exposed only under the interface type. Every get() call repeats this path, and nothing is cached
 * here.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectResourcesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentSelectResourcesPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RentSelectResourcesPresenterFactory implements Factory<RentSelectResourcesPresenter> {
  private final PresenterModule module;

  private final Provider<RentSelectResourcesPresenterImpl> implProvider;

  public PresenterModule_RentSelectResourcesPresenterFactory(PresenterModule module,
      Provider<RentSelectResourcesPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentSelectResourcesPresenter get() {
    return rentSelectResourcesPresenter(module, implProvider.get());
  }

  public static PresenterModule_RentSelectResourcesPresenterFactory create(PresenterModule module,
      Provider<RentSelectResourcesPresenterImpl> implProvider) {
    // Only wraps the constructor, so neither the module nor the provider is validated at this
    // point.
    return new PresenterModule_RentSelectResourcesPresenterFactory(module, implProvider);
  }

  public static RentSelectResourcesPresenter rentSelectResourcesPresenter(PresenterModule instance,
      RentSelectResourcesPresenterImpl impl) {
    // The module method receives the concrete implementation. A null return is rejected by
    // checkNotNullFromProvides with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.rentSelectResourcesPresenter(impl));
  }
}
