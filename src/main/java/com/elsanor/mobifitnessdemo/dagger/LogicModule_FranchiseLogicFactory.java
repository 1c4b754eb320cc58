/*
 * Exposes FranchiseLogic by taking a FranchiseLogicImpl from its provider and passing it through
 * LogicModule.franchiseLogic. Consumers get the interface type while the concrete class is
 * resolved by its own provider. The module result is checked for null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_FranchiseLogicFactory implements Factory<FranchiseLogic> {
  private final LogicModule module;

  private final Provider<FranchiseLogicImpl> implProvider;

  public LogicModule_FranchiseLogicFactory(LogicModule module,
      Provider<FranchiseLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FranchiseLogic get() {
    // The impl is resolved on each call, not at construction time.
    return franchiseLogic(module, implProvider.get());
  }

  public static LogicModule_FranchiseLogicFactory create(LogicModule module,
      Provider<FranchiseLogicImpl> implProvider) {
    return new LogicModule_FranchiseLogicFactory(module, implProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static FranchiseLogic franchiseLogic(LogicModule instance, FranchiseLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.franchiseLogic(impl));
  }
}
