/*
 * Supplies ShoppingSkuPriceListPresenter objects through
 * PresenterModule.shoppingSkuPriceListPresenter. It is built from the module and six providers;
 * unlike the price-details factory above, it takes no CustomerProperties. Each get() resolves the
 * six providers afresh and calls the static helper, which invokes the module and refuses a null
 * result. No instance is kept between calls, so whether callers share a presenter depends on what
 * the module returns.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShoppingSkuPriceListPresenterFactory implements Factory<ShoppingSkuPriceListPresenter> {
  /**
   * Module whose shoppingSkuPriceListPresenter method builds the presenter; passed to the static
   * helper as the receiver on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ShoppingLogic> shoppingLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Keeps references to the module and the providers as given; none is checked or called here, so
   * building the factory triggers no dependency lookups.
   */
  public PresenterModule_ShoppingSkuPriceListPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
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

  @Override public ShoppingSkuPriceListPresenter get() {  
    // Providers are queried left to right: account, shopping, country, args storage, result
    // storage, pinnable sender. An exception from any of them ends the call before the module is
    // reached.
    return shoppingSkuPriceListPresenter(module, accountLogicProvider.get(), shoppingLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Delegates straight to the constructor with the arguments in the same order.
   */
  public static PresenterModule_ShoppingSkuPriceListPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<ShoppingLogic> shoppingLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {  
    return new PresenterModule_ShoppingSkuPriceListPresenterFactory(module, accountLogicProvider, shoppingLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static ShoppingSkuPriceListPresenter shoppingSkuPriceListPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ShoppingLogic shoppingLogic,
      CountryLogic countryLogic,
      ArgsStorage argsStorage,
      ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // Throws NullPointerException if the module method returns null; otherwise the presenter is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.shoppingSkuPriceListPresenter(accountLogic, shoppingLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
