/*
 * Supplies a ProfileServiceFreezingsPresenter by asking the PresenterModule to turn an
 * implementation instance into the presenter interface type. The factory holds the module and a
 * provider of the implementation. Each get() call pulls one implementation from that provider,
 * hands it to the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileServiceFreezingsPresenterFactory implements Factory<ProfileServiceFreezingsPresenter> {
  private final PresenterModule module;

  private final Provider<ProfileServiceFreezingsPresenterImpl> implProvider;

  public PresenterModule_ProfileServiceFreezingsPresenterFactory(PresenterModule module,
      Provider<ProfileServiceFreezingsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileServiceFreezingsPresenter get() {
    // implProvider.get() is called anew on every get(), so whether the same implementation is
    // reused depends only on that provider.
    return profileServiceFreezingsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ProfileServiceFreezingsPresenterFactory create(PresenterModule module,
      Provider<ProfileServiceFreezingsPresenterImpl> implProvider) {
    return new PresenterModule_ProfileServiceFreezingsPresenterFactory(module, implProvider);
  }

  public static ProfileServiceFreezingsPresenter profileServiceFreezingsPresenter(
      PresenterModule instance, ProfileServiceFreezingsPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.profileServiceFreezingsPresenter(impl));
  }
}
