/*
 * Produces ShoppingSkuPriceDetailsPresenterImpl instances for Dagger from seven providers:
 * account, shopping and country logic, customer properties, argument storage, result storage and a
 * PinnableInfoSender. The constructor and the static create only record these providers. get()
 * fetches one value from each, in the order the fields are declared, and gives them to
 * newInstance, whose only action is calling the presenter constructor, so each call returns a new
 * presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingSkuPriceDetailsPresenterImpl_Factory implements Factory<ShoppingSkuPriceDetailsPresenterImpl> {
  /**
   * All seven fields are final and set once in the constructor, and the factory keeps no other
   * state, so repeated get() calls change nothing inside it.
   */
  private final Provider<AccountLogic> accountLogicProvider;
  private final Provider<ShoppingLogic> shoppingLogicProvider;
  private final Provider<CountryLogic> countryLogicProvider;
  private final Provider<CustomerProperties> customerPropertiesProvider;
  private final Provider<ArgsStorage> argsStorageProvider;
  private final Provider<ResultStorage> resultStorageProvider;
  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only stores the providers; none is queried here, so any cost or failure of building a
   * dependency appears later inside get().
   */
  public ShoppingSkuPriceDetailsPresenterImpl_Factory(
          Provider<AccountLogic> accountLogicProvider,
          Provider<ShoppingLogic> shoppingLogicProvider,
          Provider<CountryLogic> countryLogicProvider,
          Provider<CustomerProperties> customerPropertiesProvider,
          Provider<ArgsStorage> argsStorageProvider,
          Provider<ResultStorage> resultStorageProvider,
          Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingSkuPriceDetailsPresenterImpl get() {
    // Each provider is asked once per call, left to right, from account logic to the pinnable
    // sender. Two get() calls therefore query every provider twice, and what the two presenters
    // share depends entirely on what the providers return.
    return newInstance(accountLogicProvider.get(),
                       shoppingLogicProvider.get(),
                       countryLogicProvider.get(),
                       customerPropertiesProvider.get(),
                       argsStorageProvider.get(),
                       resultStorageProvider.get(),
                       pinnableInfoSenderProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order and giving back a new
   * factory.
   */
  public static ShoppingSkuPriceDetailsPresenterImpl_Factory create(
          Provider<AccountLogic> accountLogicProvider,
          Provider<ShoppingLogic> shoppingLogicProvider,
          Provider<CountryLogic> countryLogicProvider,
          Provider<CustomerProperties> customerPropertiesProvider,
          Provider<ArgsStorage> argsStorageProvider,
          Provider<ResultStorage> resultStorageProvider,
          Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuPriceDetailsPresenterImpl_Factory(accountLogicProvider, 
            shoppingLogicProvider, 
            countryLogicProvider, 
            customerPropertiesProvider, 
            argsStorageProvider, 
            resultStorageProvider, 
            pinnableInfoSenderProvider);
  }

  /**
   * Passes the seven dependencies to the presenter constructor exactly as received and in this
   * order; it can be called directly with already-built objects, without providers.
   */
  public static ShoppingSkuPriceDetailsPresenterImpl newInstance(AccountLogic accountLogic, 
                                                                 ShoppingLogic shoppingLogic,
                                                                 CountryLogic countryLogic,
                                                                 CustomerProperties customerProperties,
                                                                 ArgsStorage argsStorage,
                                                                 ResultStorage resultStorage,
                                                                 PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuPriceDetailsPresenterImpl(accountLogic, 
            shoppingLogic, 
            countryLogic, 
            customerProperties, 
            argsStorage, 
            resultStorage,
            pinnableInfoSender);
  }
}
