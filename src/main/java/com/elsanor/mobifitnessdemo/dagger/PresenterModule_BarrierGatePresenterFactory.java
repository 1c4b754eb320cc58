/*
 * Supplies a BarrierGatePresenter by resolving an AccountLogic and a BarrierGateDataSource from
 * their providers and passing both to PresenterModule.barrierGatePresenter. Both providers are
 * held uncalled from construction and are queried only when get is called, once each per call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_BarrierGatePresenterFactory implements Factory<BarrierGatePresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<BarrierGateDataSource> barrierGateDataSourceProvider;

  public PresenterModule_BarrierGatePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<BarrierGateDataSource> barrierGateDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.barrierGateDataSourceProvider = barrierGateDataSourceProvider;
  }

  @Override
  public BarrierGatePresenter get() {
    // The account logic is resolved first and the data source second, following Java's
    // left-to-right argument evaluation.
    return barrierGatePresenter(module, accountLogicProvider.get(), barrierGateDataSourceProvider.get());
  }

  public static PresenterModule_BarrierGatePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<BarrierGateDataSource> barrierGateDataSourceProvider) {
    return new PresenterModule_BarrierGatePresenterFactory(module, accountLogicProvider, barrierGateDataSourceProvider);
  }

  /**
   * Can be called directly with values already obtained, skipping the providers, and it still
   * rejects a null result from the module by throwing a NullPointerException.
   */
  public static BarrierGatePresenter barrierGatePresenter(PresenterModule instance,
      AccountLogic accountLogic, BarrierGateDataSource barrierGateDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.barrierGatePresenter(accountLogic, barrierGateDataSource));
  }
}
