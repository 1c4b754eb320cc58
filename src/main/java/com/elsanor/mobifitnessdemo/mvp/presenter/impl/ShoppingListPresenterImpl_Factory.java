/*
 * Supplies ShoppingListPresenterImpl instances to Dagger from six stored providers: account,
 * shopping and country logic, argument storage, result storage and a PinnableInfoSender. The
 * providers are saved in the constructor, or through the static create, and are first queried
 * inside get(). get() takes one value from each, in field order, and hands them to newInstance,
 * whose only step is calling the presenter constructor, so each get() yields a distinct presenter.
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

public final class ShoppingListPresenterImpl_Factory implements Factory<ShoppingListPresenterImpl> {
  /**
   * Each field is final and set exactly once in the constructor, so the providers a factory uses
   * cannot change after it is built.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public ShoppingListPresenterImpl_Factory(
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
  public ShoppingListPresenterImpl get() {
    // Six provider calls run left to right before the presenter is constructed; an exception from
    // any one of them stops the rest, and the presenter is never created.
    return newInstance(
        accountLogicProvider.get(),
        shoppingLogicProvider.get(),
        countryLogicProvider.get(),
        argsStorageProvider.get(),
        resultStorageProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  public static ShoppingListPresenterImpl_Factory create(
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new ShoppingListPresenterImpl_Factory(
        accountLogicProvider,
        shoppingLogicProvider,
        countryLogicProvider,
        argsStorageProvider,
        resultStorageProvider,
        pinnableInfoSenderProvider);
  }

  /**
   * Static and provider-free: takes already-built dependencies and passes them unchanged, in this
   * order, to the presenter constructor.
   */
  public static ShoppingListPresenterImpl newInstance(
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return new ShoppingListPresenterImpl(
        accountLogic,
        shoppingLogic,
        countryLogic,
        argsStorage,
        resultStorage,
        pinnableInfoSender);
  }
}
