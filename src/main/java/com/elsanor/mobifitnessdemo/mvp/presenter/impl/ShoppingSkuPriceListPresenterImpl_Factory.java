/*
 * Builds ShoppingSkuPriceListPresenterImpl objects for Dagger by holding one Provider per
 * constructor dependency and resolving them on demand. The constructor or create() captures the
 * six providers, and get() asks each provider for its value and hands the results to
 * newInstance(), which calls the presenter constructor. Every get() call produces a new presenter.
 * Whether the account, shopping, country, storage and pin-sender objects are shared between
 * presenters depends on the providers supplied.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingSkuPriceListPresenterImpl_Factory implements Factory<ShoppingSkuPriceListPresenterImpl> {
  /**
   * Providers are kept rather than their values, so each get() resolves the dependencies when a
   * presenter is built, not when the factory is built.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores the providers without null checks, so a null provider only surfaces as a
   * NullPointerException when get() calls it.
   */
  public ShoppingSkuPriceListPresenterImpl_Factory(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingSkuPriceListPresenterImpl get() {
    // Java evaluates the six provider calls left to right, so account logic is resolved first and
    // the pin sender last. If any provider throws, no presenter is created.
    return newInstance(accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor that gives an equivalent factory for the same six
   * providers.
   */
  public static ShoppingSkuPriceListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingSkuPriceListPresenterImpl_Factory(accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Builds the presenter directly from already resolved objects and skips the providers. get()
   * routes through here, so both paths construct the presenter the same way.
   */
  public static ShoppingSkuPriceListPresenterImpl newInstance(AccountLogic accountLogic,
      ShoppingLogic shoppingLogic, CountryLogic countryLogic, ArgsStorage argsStorage,
      ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    return new ShoppingSkuPriceListPresenterImpl(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender);
  }
}
