/*
 * Supplies the ProfileServiceFreezingFormPresenter interface by resolving a
 * ProfileServiceFreezingFormPresenterImpl and passing it to
 * PresenterModule.profileServiceFreezingFormPresenter, which yields the interface-typed result; a
 * null from the module raises NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileServiceFreezingFormPresenterFactory implements Factory<ProfileServiceFreezingFormPresenter> {
  private final PresenterModule module;

  /**
   * Provides the concrete implementation that the module receives; how that instance is built is
   * up to this provider, not to this class.
   */
  private final Provider<ProfileServiceFreezingFormPresenterImpl> implProvider;

  public PresenterModule_ProfileServiceFreezingFormPresenterFactory(PresenterModule module,
      Provider<ProfileServiceFreezingFormPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override public ProfileServiceFreezingFormPresenter get() {
    // One implementation is requested per call, and nothing is cached here.
    return profileServiceFreezingFormPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingFormPresenterFactory create(
      PresenterModule module, Provider<ProfileServiceFreezingFormPresenterImpl> implProvider) {
    return new PresenterModule_ProfileServiceFreezingFormPresenterFactory(module, implProvider);
  }

  public static ProfileServiceFreezingFormPresenter profileServiceFreezingFormPresenter(
      PresenterModule instance, ProfileServiceFreezingFormPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.profileServiceFreezingFormPresenter(impl));
  }
}
