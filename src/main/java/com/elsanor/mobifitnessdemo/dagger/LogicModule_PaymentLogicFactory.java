/*
 * Creates PaymentLogic from a ServerApi and a CountryLogic, both resolved from providers inside
 * get() and passed to LogicModule.paymentLogic. Since CountryLogic is itself requested through a
 * provider, producing a PaymentLogic may first require producing a CountryLogic. A null module
 * result raises NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_PaymentLogicFactory implements Factory<PaymentLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  public LogicModule_PaymentLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<CountryLogic> countryLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.countryLogicProvider = countryLogicProvider;
  }

  @Override
  public PaymentLogic get() {
    // ServerApi is fetched first, then CountryLogic, matching the module parameters; a throw from
    // either skips the module call.
    return paymentLogic(module, serverApiProvider.get(), countryLogicProvider.get());
  }

  public static LogicModule_PaymentLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<CountryLogic> countryLogicProvider) {
    return new LogicModule_PaymentLogicFactory(module, serverApiProvider, countryLogicProvider);
  }

  /**
   * Static path with ready values and the same null check.
   */
  public static PaymentLogic paymentLogic(LogicModule instance, ServerApi serverApi,
      CountryLogic countryLogic) {
    return Preconditions.checkNotNullFromProvides(instance.paymentLogic(serverApi, countryLogic));
  }
}
