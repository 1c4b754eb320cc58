/*
 * Builds a CheckGiftCertificatePresenter from a CheckGiftCertificatePresenterImpl by way of
 * PresenterModule.checkGiftCertificatePresenter. The constructor or create() records the module
 * and an implementation provider, and every get() resolves that provider and routes the result
 * through the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.CheckGiftCertificatePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CheckGiftCertificatePresenterFactory implements Factory<CheckGiftCertificatePresenter> {
  private final PresenterModule module;

  private final Provider<CheckGiftCertificatePresenterImpl> implProvider;

  public PresenterModule_CheckGiftCertificatePresenterFactory(PresenterModule module,
      Provider<CheckGiftCertificatePresenterImpl> implProvider) {
    // Neither argument is null-checked here, so a null module or provider fails only when get()
    // first runs.
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CheckGiftCertificatePresenter get() {
    return checkGiftCertificatePresenter(module, implProvider.get());
  }

  public static PresenterModule_CheckGiftCertificatePresenterFactory create(PresenterModule module,
      Provider<CheckGiftCertificatePresenterImpl> implProvider) {
    return new PresenterModule_CheckGiftCertificatePresenterFactory(module, implProvider);
  }

  /**
   * Static so that an already built implementation can be passed in directly, skipping the
   * Provider; the non-null check still applies.
   */
  public static CheckGiftCertificatePresenter checkGiftCertificatePresenter(PresenterModule instance,
      CheckGiftCertificatePresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.checkGiftCertificatePresenter(impl));
  }
}
