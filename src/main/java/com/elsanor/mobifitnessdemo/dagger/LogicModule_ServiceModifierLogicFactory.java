/*
 * Supplies a ServiceModifierLogic by handing a ServiceModifierLogicImpl from its provider to
 * LogicModule.serviceModifierLogic. get does this anew on each call, and the static method stops a
 * null module result with a NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ServiceModifierLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ServiceModifierLogicFactory implements Factory<ServiceModifierLogic> {
  private final LogicModule module;

  private final Provider<ServiceModifierLogicImpl> implProvider;

  public LogicModule_ServiceModifierLogicFactory(LogicModule module,
      Provider<ServiceModifierLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ServiceModifierLogic get() {
    // The implementation provider is read here on each call, not in the constructor. Building the
    // factory therefore does not build a ServiceModifierLogicImpl.
    return serviceModifierLogic(module, implProvider.get());
  }

  public static LogicModule_ServiceModifierLogicFactory create(LogicModule module,
      Provider<ServiceModifierLogicImpl> implProvider) {
    return new LogicModule_ServiceModifierLogicFactory(module, implProvider);
  }

  public static ServiceModifierLogic serviceModifierLogic(LogicModule instance,
      ServiceModifierLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.serviceModifierLogic(impl));
  }
}
