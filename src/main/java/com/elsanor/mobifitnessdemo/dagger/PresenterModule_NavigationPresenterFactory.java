/*
 * Supplies the NavigationPresenter binding by taking a NavigationPresenterImpl from its Provider
 * on every get call and passing it to the module's navigationPresenter method. The module's return
 * value is checked for null before it is handed out.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NavigationPresenterFactory implements Factory<NavigationPresenter> {
  private final PresenterModule module;

  private final Provider<NavigationPresenterImpl> implProvider;

  public PresenterModule_NavigationPresenterFactory(PresenterModule module,
      Provider<NavigationPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NavigationPresenter get() {
    return navigationPresenter(module, implProvider.get());
  }

  public static PresenterModule_NavigationPresenterFactory create(PresenterModule module,
      Provider<NavigationPresenterImpl> implProvider) {
    return new PresenterModule_NavigationPresenterFactory(module, implProvider);
  }

  /**
   * Static so that callers already holding an impl can skip the Provider; checkNotNullFromProvides
   * throws NullPointerException when the module returns null.
   */
  public static NavigationPresenter navigationPresenter(PresenterModule instance,
      NavigationPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.navigationPresenter(impl));
  }
}
