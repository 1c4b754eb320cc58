/*
 * Creates ShoppingSkuDetailsPresenterImpl instances for Dagger from eight providers: account,
 * shopping, service-modifier and country logic, customer properties, argument storage, result
 * storage and a PinnableInfoSender. Building the factory, directly or through the static create,
 * stores the providers and calls none of them. get() resolves all eight in field order and passes
 * the values to newInstance, which calls the presenter constructor and returns the result. Every
 * get() therefore builds a new presenter around whatever the providers return at that time.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingSkuDetailsPresenterImpl_Factory implements Factory<ShoppingSkuDetailsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ShoppingLogic> shoppingLogicProvider;
  /**
   * Holds ServiceModifierLogic under the shorter modifierLogic name, which the constructor, create
   * and newInstance parameters repeat.
   */
  private final Provider<ServiceModifierLogic> modifierLogicProvider;
  private final Provider<CountryLogic> countryLogicProvider;
  private final Provider<CustomerProperties> customerPropertiesProvider;
  private final Provider<ArgsStorage> argsStorageProvider;
  private final Provider<ResultStorage> resultStorageProvider;
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Assigns each parameter to the field of the same name; because no provider is called,
   * constructing the factory does no dependency work.
   */
  public ShoppingSkuDetailsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
                                                 Provider<ShoppingLogic> shoppingLogicProvider,
                                                 Provider<ServiceModifierLogic> modifierLogicProvider,
                                                 Provider<CountryLogic> countryLogicProvider,
                                                 Provider<CustomerProperties> customerPropertiesProvider,
                                                 Provider<ArgsStorage> argsStorageProvider,
                                                 Provider<ResultStorage> resultStorageProvider,
                                                 Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.modifierLogicProvider = modifierLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingSkuDetailsPresenterImpl get() {
    // The order must match newInstance: account, shopping, modifier, country, customer properties,
    // argument storage, result storage, then the sender. Java evaluates these calls left to right,
    // so a failure in one skips the rest and creates no presenter.
    return newInstance(accountLogicProvider.get(),
                       shoppingLogicProvider.get(),
                       modifierLogicProvider.get(),
                       countryLogicProvider.get(),
                       customerPropertiesProvider.get(),
                       argsStorageProvider.get(),
                       resultStorageProvider.get(),
                       pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same eight providers in the same order
   * and returns a new factory on each call.
   */
  public static ShoppingSkuDetailsPresenterImpl_Factory create(
          Provider<AccountLogic> accountLogicProvider,
          Provider<ShoppingLogic> shoppingLogicProvider,
          Provider<ServiceModifierLogic> modifierLogicProvider,
          Provider<CountryLogic> countryLogicProvider,
          Provider<CustomerProperties> customerPropertiesProvider,
          Provider<ArgsStorage> argsStorageProvider,
          Provider<ResultStorage> resultStorageProvider,
          Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuDetailsPresenterImpl_Factory(accountLogicProvider, 
            shoppingLogicProvider, 
            modifierLogicProvider, 
            countryLogicProvider, 
            customerPropertiesProvider, 
            argsStorageProvider, 
            resultStorageProvider, 
            pinnableInfoSenderProvider);
  }

  /**
   * Forwards the eight values unchanged to the presenter constructor; adding or removing a
   * presenter dependency means changing this signature together with the fields, the constructor,
   * create and get().
   */
  public static ShoppingSkuDetailsPresenterImpl newInstance(AccountLogic accountLogic,
                                                            ShoppingLogic shoppingLogic,
                                                            ServiceModifierLogic modifierLogic,
                                                            CountryLogic countryLogic,
                                                            CustomerProperties customerProperties,
                                                            ArgsStorage argsStorage,
                                                            ResultStorage resultStorage,
                                                            PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuDetailsPresenterImpl(accountLogic, 
            shoppingLogic, 
            modifierLogic, 
            countryLogic, 
            customerProperties, 
            argsStorage, 
            resultStorage, 
            pinnableInfoSender);
  }
}
