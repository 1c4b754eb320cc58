/*
 * Supplies a BuyServiceModifierPresenter by passing a BuyServiceModifierPresenterImpl through
 * PresenterModule.buyServiceModifierPresenter. Each get() pulls a value from the stored provider
 * and hands it to the module method, and the factory keeps no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BuyServiceModifierPresenterFactory implements Factory<BuyServiceModifierPresenter> {
  private final PresenterModule module;

  private final Provider<BuyServiceModifierPresenterImpl> implProvider;

  public PresenterModule_BuyServiceModifierPresenterFactory(PresenterModule module,
      Provider<BuyServiceModifierPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BuyServiceModifierPresenter get() {
    // The implementation is fetched here, at call time, and not in the constructor, so nothing is
    // built until a presenter is requested.
    return buyServiceModifierPresenter(module, implProvider.get());
  }

  public static PresenterModule_BuyServiceModifierPresenterFactory create(PresenterModule module,
      Provider<BuyServiceModifierPresenterImpl> implProvider) {
    return new PresenterModule_BuyServiceModifierPresenterFactory(module, implProvider);
  }

  public static BuyServiceModifierPresenter buyServiceModifierPresenter(PresenterModule instance,
      BuyServiceModifierPresenterImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.buyServiceModifierPresenter(impl));
  }
}
