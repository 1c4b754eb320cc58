/*
 * Builds a ShoppingPurchaseRecipientPresenter from the same six dependency types as the shopping
 * list factory: account, shopping and country logic, argument and result storage, and a pinnable
 * info sender. Providers are stored at construction and resolved only inside get(). get() forwards
 * the resolved objects through the static helper to
 * PresenterModule.shoppingPurchaseRecipientPresenter and fails on a null return.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingPurchaseRecipientPresenterFactory implements Factory<ShoppingPurchaseRecipientPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ShoppingPurchaseRecipientPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public ShoppingPurchaseRecipientPresenter get() {
    // Each of the six providers is asked once per call, left to right. The module method runs only
    // after all of them return, so a throwing provider leaves no partly built presenter.
    return shoppingPurchaseRecipientPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Parameters match the constructor one for one. The distinct Provider types make a swapped order
   * a compile error rather than a wiring mistake.
   */
  public static PresenterModule_ShoppingPurchaseRecipientPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ShoppingPurchaseRecipientPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ShoppingPurchaseRecipientPresenter shoppingPurchaseRecipientPresenter(
      PresenterModule instance, AccountLogic accountLogic, ShoppingLogic shoppingLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // A null from the module method becomes an exception from checkNotNullFromProvides, so a
    // caller can rely on a non-null presenter whenever get() returns.
    return Preconditions.checkNotNullFromProvides(instance.shoppingPurchaseRecipientPresenter(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
