/*
 * Supplies an AccountDepositReplenishmentPresenter by passing six dependencies (AccountLogic,
 * DepositLogic, CountryLogic, ArgsStorage, ResultStorage and PinnableInfoSender) to
 * PresenterModule.accountDepositReplenishmentPresenter. Construction only records the module and
 * the six providers, and nothing is resolved until get runs. Each get call pulls one value from
 * every provider, in the order they are listed, and routes them through the static method, which
 * invokes the module and rejects a null presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AccountDepositReplenishmentPresenterFactory implements Factory<AccountDepositReplenishmentPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Providers are stored without being called, so building this factory never forces any of the
   * six dependencies to be created.
   */
  public PresenterModule_AccountDepositReplenishmentPresenterFactory(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public AccountDepositReplenishmentPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order:
    // account, deposit, country, args, result, then pinnable sender. A provider that throws stops
    // the call before later providers are consulted and before the module runs.
    return accountDepositReplenishmentPresenter(module, accountLogicProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static PresenterModule_AccountDepositReplenishmentPresenterFactory create(
      PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_AccountDepositReplenishmentPresenterFactory(module, accountLogicProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  public static AccountDepositReplenishmentPresenter accountDepositReplenishmentPresenter(
      PresenterModule instance, AccountLogic accountLogic, DepositLogic depositLogic,
      CountryLogic countryLogic, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // callers of get can rely on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.accountDepositReplenishmentPresenter(accountLogic, depositLogic, countryLogic, argsStorage, resultStorage, pinnableInfoSender));
  }
}
