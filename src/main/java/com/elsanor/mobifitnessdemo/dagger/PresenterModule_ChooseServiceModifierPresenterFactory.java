/*
 * Turns a ChooseServiceModifierPresenterImpl into a ChooseServiceModifierPresenter through
 * PresenterModule.chooseServiceModifierPresenter. The module and implementation provider are
 * stored once, and each get() asks the provider again and runs the module method, so any reuse of
 * instances depends on those two and not on this class.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ChooseServiceModifierPresenterFactory implements Factory<ChooseServiceModifierPresenter> {
  private final PresenterModule module;

  private final Provider<ChooseServiceModifierPresenterImpl> implProvider;

  public PresenterModule_ChooseServiceModifierPresenterFactory(PresenterModule module,
      Provider<ChooseServiceModifierPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ChooseServiceModifierPresenter get() {
    return chooseServiceModifierPresenter(module, implProvider.get());
  }

  public static PresenterModule_ChooseServiceModifierPresenterFactory create(PresenterModule module,
      Provider<ChooseServiceModifierPresenterImpl> implProvider) {
    // Equivalent to calling the constructor and adds no checks or caching.
    return new PresenterModule_ChooseServiceModifierPresenterFactory(module, implProvider);
  }

  public static ChooseServiceModifierPresenter chooseServiceModifierPresenter(PresenterModule instance,
      ChooseServiceModifierPresenterImpl impl) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.chooseServiceModifierPresenter(impl));
  }
}
