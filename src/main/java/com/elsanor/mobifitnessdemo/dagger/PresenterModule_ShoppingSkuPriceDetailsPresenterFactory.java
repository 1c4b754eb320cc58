/*
 * Supplies ShoppingSkuPriceDetailsPresenter objects by asking
 * PresenterModule.shoppingSkuPriceDetailsPresenter for one on each get() call. The constructor, or
 * the equivalent create() shortcut, stores the module and seven dependency providers. get() pulls
 * one value from each provider and passes them, with the module, to the static
 * shoppingSkuPriceDetailsPresenter helper. That helper is where the module method is called and
 * where a null result is rejected, so code that calls the helper directly still gets the check.
 * Nothing is cached in this class: every get() asks all seven providers again and calls the module
 * method again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingSkuPriceDetailsPresenterFactory implements Factory<ShoppingSkuPriceDetailsPresenter> {
  /**
   * Receiver for the module's provider method; held for the factory's lifetime and handed to the
   * static helper as its instance argument.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Stores every argument as given with no null checks; a null provider fails only later, with a
   * NullPointerException, when get() calls it.
   */
  public PresenterModule_ShoppingSkuPriceDetailsPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.shoppingLogicProvider = shoppingLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override public ShoppingSkuPriceDetailsPresenter get() {  
    // Java evaluates arguments left to right, so the providers are asked in this order: account,
    // shopping, country, customer properties, args storage, result storage, pinnable sender. If
    // one throws, the providers after it are not called and the module method is never reached.
    return shoppingSkuPriceDetailsPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Same parameter order as the constructor and adds no checks; callers must keep that order,
   * because several parameters differ only in their type argument.
   */
  public static PresenterModule_ShoppingSkuPriceDetailsPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    return new PresenterModule_ShoppingSkuPriceDetailsPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider, customerPropertiesProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ShoppingSkuPriceDetailsPresenter shoppingSkuPriceDetailsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic,
      CustomerProperties customerProperties,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.shoppingSkuPriceDetailsPresenter(accountLogic, shoppingLogic, countryLogic, customerProperties, argsStorage, resultStorage, pinnableInfoSender));
  }
}
