/*
 * Supplies LaunchPreparingLogic by fetching a LaunchPreparingLogicImpl from its provider on each
 * get() and passing it to LogicModule.launchPreparingLogic. The LaunchPreparingLogic that comes
 * back is null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LaunchPreparingLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_LaunchPreparingLogicFactory implements Factory<LaunchPreparingLogic> {
  private final LogicModule module;

  private final Provider<LaunchPreparingLogicImpl> implProvider;

  public LogicModule_LaunchPreparingLogicFactory(LogicModule module,
      Provider<LaunchPreparingLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LaunchPreparingLogic get() {
    // The impl provider is queried here rather than in the constructor, so the concrete object is
    // only obtained when a LaunchPreparingLogic is requested.
    return launchPreparingLogic(module, implProvider.get());
  }

  public static LogicModule_LaunchPreparingLogicFactory create(LogicModule module,
      Provider<LaunchPreparingLogicImpl> implProvider) {
    return new LogicModule_LaunchPreparingLogicFactory(module, implProvider);
  }

  /**
   * Same as get() for a caller that already has the impl; a null result throws
   * NullPointerException.
   */
  public static LaunchPreparingLogic launchPreparingLogic(LogicModule instance,
      LaunchPreparingLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.launchPreparingLogic(impl));
  }
}
