/*
 * Supplies AccountLogic by taking an AccountLogicImpl from implProvider and passing it to
 * LogicModule.accountLogic, whose return value is the bound AccountLogic. Each get() repeats both
 * the lookup and the module call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_AccountLogicFactory implements Factory<AccountLogic> {
  private final LogicModule module;

  private final Provider<AccountLogicImpl> implProvider;

  public LogicModule_AccountLogicFactory(LogicModule module,
      Provider<AccountLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountLogic get() {
    return accountLogic(module, implProvider.get());
  }

  public static LogicModule_AccountLogicFactory create(LogicModule module,
      Provider<AccountLogicImpl> implProvider) {
    return new LogicModule_AccountLogicFactory(module, implProvider);
  }

  public static AccountLogic accountLogic(LogicModule instance, AccountLogicImpl impl) {
    // A null from the module raises NullPointerException rather than reaching an injection point.
    return Preconditions.checkNotNullFromProvides(instance.accountLogic(impl));
  }
}
