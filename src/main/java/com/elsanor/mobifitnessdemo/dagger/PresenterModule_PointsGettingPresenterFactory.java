/*
 * Exposes a PointsGettingPresenter by taking a PointsGettingPresenterImpl from its provider and
 * passing it to PresenterModule.pointsGettingPresenter. That module method yields the
 * interface-typed presenter, and a null result is rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsGettingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_PointsGettingPresenterFactory implements Factory<PointsGettingPresenter> {
  private final PresenterModule module;

  /**
   * Supplies the implementation object, resolved once per get() call and never in the constructor.
   */
  private final Provider<PointsGettingPresenterImpl> implProvider;

  public PresenterModule_PointsGettingPresenterFactory(
      PresenterModule module,
      Provider<PointsGettingPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PointsGettingPresenter get() {
    return pointsGettingPresenter(module, implProvider.get());
  }

  public static PresenterModule_PointsGettingPresenterFactory create(PresenterModule module, Provider<PointsGettingPresenterImpl> implProvider) {
    return new PresenterModule_PointsGettingPresenterFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static PointsGettingPresenter pointsGettingPresenter(PresenterModule instance, PointsGettingPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.pointsGettingPresenter(impl));
  }
}
