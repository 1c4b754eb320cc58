/*
 * Supplies the Scheduler from NetModule to generated component code: get() forwards to the static
 * method, which calls the module and throws NullPointerException on a null result. Each get() asks
 * the module again, so whether the same Scheduler comes back depends only on NetModule's own
 * method.
 */
package com.elsanor.mobifitnessdemo.dagger;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Makes the Scheduler binding through NetModule.provideBackgroundSchedulerRx3, once per get() call.
 */
public final class NetModule_ProvideBackgroundSchedulerRx3Factory implements Factory<Scheduler> {
  private final NetModule module;

  public NetModule_ProvideBackgroundSchedulerRx3Factory(NetModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideBackgroundSchedulerRx3(module);
  }

  public static NetModule_ProvideBackgroundSchedulerRx3Factory create(NetModule module) {
    return new NetModule_ProvideBackgroundSchedulerRx3Factory(module);
  }

  public static Scheduler provideBackgroundSchedulerRx3(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundSchedulerRx3());
  }
}
