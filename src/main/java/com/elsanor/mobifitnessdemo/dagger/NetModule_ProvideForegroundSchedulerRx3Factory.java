/*
 * Forwards every get() to the static provideForegroundSchedulerRx3, which calls the held NetModule
 * and throws NullPointerException if it returns null. Component code may also call that static
 * method without building a factory. This class stores no Scheduler, so reuse is decided by the
 * module method alone.
 */
package com.elsanor.mobifitnessdemo.dagger;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the Scheduler binding through NetModule.provideForegroundSchedulerRx3, once per get() call.
 */
public final class NetModule_ProvideForegroundSchedulerRx3Factory implements Factory<Scheduler> {
  private final NetModule module;

  public NetModule_ProvideForegroundSchedulerRx3Factory(NetModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideForegroundSchedulerRx3(module);
  }

  public static NetModule_ProvideForegroundSchedulerRx3Factory create(NetModule module) {
    return new NetModule_ProvideForegroundSchedulerRx3Factory(module);
  }

  public static Scheduler provideForegroundSchedulerRx3(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForegroundSchedulerRx3());
  }
}
