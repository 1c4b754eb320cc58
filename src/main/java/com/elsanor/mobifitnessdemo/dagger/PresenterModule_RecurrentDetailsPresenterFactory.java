/*
 * Supplies a RecurrentDetailsPresenter by taking a RecurrentDetailsPresenterImpl from its provider
 * on every get() and passing it to the module's recurrentDetailsPresenter method. The result is
 * null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_RecurrentDetailsPresenterFactory implements Factory<RecurrentDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<RecurrentDetailsPresenterImpl> implProvider;

  public PresenterModule_RecurrentDetailsPresenterFactory(PresenterModule module,
      Provider<RecurrentDetailsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecurrentDetailsPresenter get() {
    // Only implProvider is held, so each call resolves the implementation again before going
    // through the module.
    return recurrentDetailsPresenter(module, implProvider.get());
  }

  public static PresenterModule_RecurrentDetailsPresenterFactory create(PresenterModule module,
      Provider<RecurrentDetailsPresenterImpl> implProvider) {
    return new PresenterModule_RecurrentDetailsPresenterFactory(module, implProvider);
  }

  public static RecurrentDetailsPresenter recurrentDetailsPresenter(PresenterModule module,
      RecurrentDetailsPresenterImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.recurrentDetailsPresenter( impl));
  }
}
