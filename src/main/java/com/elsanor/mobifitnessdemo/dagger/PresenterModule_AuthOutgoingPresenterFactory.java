/*
 * Supplies an AuthOutgoingPresenter by obtaining an AuthOutgoingPresenterImpl from its provider
 * and letting PresenterModule.authOutgoingPresenter produce, from it, the presenter type that
 * dependents request.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.AuthOutgoingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthOutgoingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AuthOutgoingPresenterFactory implements Factory<AuthOutgoingPresenter> {
  private final PresenterModule module;

  private final Provider<AuthOutgoingPresenterImpl> implProvider;

  public PresenterModule_AuthOutgoingPresenterFactory(PresenterModule module,
      Provider<AuthOutgoingPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthOutgoingPresenter get() {
    // The implementation is resolved again on each get call, and this factory keeps no instance of
    // its own.
    return authOutgoingPresenter(module, implProvider.get());
  }

  public static PresenterModule_AuthOutgoingPresenterFactory create(PresenterModule module,
      Provider<AuthOutgoingPresenterImpl> implProvider) {
    return new PresenterModule_AuthOutgoingPresenterFactory(module, implProvider);
  }

  public static AuthOutgoingPresenter authOutgoingPresenter(PresenterModule instance,
      AuthOutgoingPresenterImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.authOutgoingPresenter(impl));
  }
}
