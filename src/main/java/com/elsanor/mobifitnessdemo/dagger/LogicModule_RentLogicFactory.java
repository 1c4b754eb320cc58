/*
 * Supplies a RentLogic by taking a RentLogicImpl from its provider and passing it to
 * LogicModule.rentLogic. The module's result is returned as the RentLogic. Each get call asks both
 * the provider and the module again. A null from the module ends in a NullPointerException instead
 * of reaching the caller.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.RentLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_RentLogicFactory implements Factory<RentLogic> {
  private final LogicModule module;

  private final Provider<RentLogicImpl> implProvider;

  public LogicModule_RentLogicFactory(LogicModule module, Provider<RentLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RentLogic get() {
    return rentLogic(module, implProvider.get());
  }

  public static LogicModule_RentLogicFactory create(LogicModule module,
      Provider<RentLogicImpl> implProvider) {
    return new LogicModule_RentLogicFactory(module, implProvider);
  }

  public static RentLogic rentLogic(LogicModule instance, RentLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.rentLogic(impl));
  }
}
