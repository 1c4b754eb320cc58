/*
 * Turns a LoginLogicImpl from its provider into a LoginLogic through LogicModule.loginLogic and
 * null-checks the result. Each get() call resolves the impl and calls the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.LoginLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_LoginLogicFactory implements Factory<LoginLogic> {
  private final LogicModule module;

  private final Provider<LoginLogicImpl> implProvider;

  public LogicModule_LoginLogicFactory(LogicModule module, Provider<LoginLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginLogic get() {
    return loginLogic(module, implProvider.get());
  }

  public static LogicModule_LoginLogicFactory create(LogicModule module,
      Provider<LoginLogicImpl> implProvider) {
    return new LogicModule_LoginLogicFactory(module, implProvider);
  }

  /**
   * Static form for a caller that already holds the impl; a null result throws
   * NullPointerException.
   */
  public static LoginLogic loginLogic(LogicModule instance, LoginLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.loginLogic(impl));
  }
}
