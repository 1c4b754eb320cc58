/*
 * Assembles a ShoppingListPresenter from six dependencies, each held as a Provider: AccountLogic,
 * ShoppingLogic, CountryLogic, ArgsStorage, ResultStorage and PinnableInfoSender. The constructor
 * and create only store references. get() resolves every provider in declaration order and passes
 * the results, with the module, to the static helper, which calls
 * PresenterModule.shoppingListPresenter and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingListPresenterFactory implements Factory<ShoppingListPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_ShoppingListPresenterFactory(PresenterModule module,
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
  public ShoppingListPresenter get() {
    // Resolution runs left to right from accountLogicProvider to pinnableInfoSenderProvider on
    // every call. An exception from an earlier provider stops the later ones and skips the module
    // method.
    return shoppingListPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order. Because all six Provider types differ, a reordered
   * argument list does not compile, so dependencies cannot be swapped silently.
   */
  public static PresenterModule_ShoppingListPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ShoppingListPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ShoppingListPresenter shoppingListPresenter(PresenterModule instance,
      AccountLogic accountLogic, ShoppingLogic shoppingLogic, CountryLogic countryLogic,
      ArgsStorage argsStorage, ResultStorage resultStorage, PinnableInfoSender pinnableInfoSender) {
    // The module receives resolved objects rather than providers. If it returns null,
    // checkNotNullFromProvides throws, so no null presenter leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.shoppingListPresenter(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
