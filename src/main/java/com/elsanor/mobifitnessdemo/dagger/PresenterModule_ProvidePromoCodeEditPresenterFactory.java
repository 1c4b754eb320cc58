/*
 * Builds a PromoCodeEditPresenter from account logic and the argument and result storages. Those
 * values are fetched from their providers on each get() and passed, with the stored
 * PresenterModule, to its providePromoCodeEditPresenter method. The presenter is not retained, so
 * each get() returns whatever the module produces from that call's provider values.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePromoCodeEditPresenterFactory implements Factory<PromoCodeEditPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  public PresenterModule_ProvidePromoCodeEditPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
  }

  @Override
  public PromoCodeEditPresenter get() {
    // The providers are queried in the order account, args, then result, which matches the module
    // method's parameter order.
    return providePromoCodeEditPresenter(module, accountLogicProvider.get(), argsStorageProvider.get(), resultStorageProvider.get());
  }

  public static PresenterModule_ProvidePromoCodeEditPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<ResultStorage> resultStorageProvider) {
    return new PresenterModule_ProvidePromoCodeEditPresenterFactory(module, accountLogicProvider, argsStorageProvider, resultStorageProvider);
  }

  public static PromoCodeEditPresenter providePromoCodeEditPresenter(PresenterModule module,
      AccountLogic accountLogic, ArgsStorage argsStorage, ResultStorage resultStorage) {
    // A null return from the module is turned into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.providePromoCodeEditPresenter( accountLogic,  argsStorage,  resultStorage));
  }
}
