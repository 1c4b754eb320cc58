/*
 * Supplies RentTemplateDetailsPresenter by taking a RentTemplateDetailsPresenterImpl from its
 * provider and running it through PresenterModule.rentTemplateDetailsPresenter. Callers see only
 * the interface type. Each get() call asks the provider and the module anew, and nothing is stored
 * between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplateDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RentTemplateDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RentTemplateDetailsPresenterFactory implements Factory<RentTemplateDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<RentTemplateDetailsPresenterImpl> implProvider;

  public PresenterModule_RentTemplateDetailsPresenterFactory(PresenterModule module,
      Provider<RentTemplateDetailsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentTemplateDetailsPresenter get() {
    return rentTemplateDetailsPresenter(module, implProvider.get());
  }

  public static PresenterModule_RentTemplateDetailsPresenterFactory create(PresenterModule module,
      Provider<RentTemplateDetailsPresenterImpl> implProvider) {
    // Only delegates to the constructor; no argument is checked for null here.
    return new PresenterModule_RentTemplateDetailsPresenterFactory(module, implProvider);
  }

  public static RentTemplateDetailsPresenter rentTemplateDetailsPresenter(PresenterModule instance,
      RentTemplateDetailsPresenterImpl impl) {
    // The module method gets the concrete implementation, and checkNotNullFromProvides throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.rentTemplateDetailsPresenter(impl));
  }
}
