/*
 * Assembles a VisitHistoryPresenter from five dependencies (account, purchase and club logic, an
 * ArgsStorage and a PinnableInfoSender), resolving each through its own provider and passing them
 * to PresenterModule.visitHistoryPresenter. The factory holds only the module and five providers,
 * so each get call resolves all five values again. The static helper wraps the module call so that
 * a null presenter fails at once instead of reaching the injection site.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_VisitHistoryPresenterFactory implements Factory<VisitHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only keeps references; no provider is invoked here, so the cost of building dependencies is
   * paid on the first get.
   */
  public PresenterModule_VisitHistoryPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public VisitHistoryPresenter get() {
    // The five providers are called in declaration order, and all five must succeed before the
    // module method runs. For example, if clubLogicProvider throws, argsStorageProvider and
    // pinnableInfoSenderProvider are never asked.
    return visitHistoryPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), clubLogicProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_VisitHistoryPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ClubLogic> clubLogicProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_VisitHistoryPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, clubLogicProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Parameter order mirrors the module method exactly, and swapping two arguments of distinct
   * types would not compile, so the order stays tied to the types.
   */
  public static VisitHistoryPresenter visitHistoryPresenter(PresenterModule instance,
      AccountLogic accountLogic, PurchaseLogic purchaseLogic, ClubLogic clubLogic,
      ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    // Any null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.visitHistoryPresenter(accountLogic, purchaseLogic, clubLogic, argsStorage, pinnableInfoSender));
  }
}
