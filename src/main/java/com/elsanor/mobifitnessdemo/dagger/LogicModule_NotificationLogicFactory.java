/*
 * Provides NotificationLogic by taking a NotificationLogicImpl from its provider when get() runs
 * and handing it to LogicModule.notificationLogic. The returned value is null-checked, and nothing
 * is cached between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_NotificationLogicFactory implements Factory<NotificationLogic> {
  private final LogicModule module;

  private final Provider<NotificationLogicImpl> implProvider;

  public LogicModule_NotificationLogicFactory(LogicModule module,
      Provider<NotificationLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationLogic get() {
    // The impl is obtained here, at request time, not when the factory is built.
    return notificationLogic(module, implProvider.get());
  }

  public static LogicModule_NotificationLogicFactory create(LogicModule module,
      Provider<NotificationLogicImpl> implProvider) {
    return new LogicModule_NotificationLogicFactory(module, implProvider);
  }

  /**
   * For callers holding an impl already; a null module result throws NullPointerException.
   */
  public static NotificationLogic notificationLogic(LogicModule instance,
      NotificationLogicImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.notificationLogic(impl));
  }
}
