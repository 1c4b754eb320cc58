/*
 * Supplies a VisitHistoryCalendarPresenter through the module method
 * getVisitHistoryCalendarPresenter, whose leading "get" is carried into this class name and the
 * static method name. Each get() resolves account logic, purchase logic and argument storage from
 * their providers and forwards them to the module. It returns the null-checked result without
 * keeping it.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_GetVisitHistoryCalendarPresenterFactory implements Factory<VisitHistoryCalendarPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<PurchaseLogic> purchaseLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * Only stores the module and the three providers; nothing is resolved yet.
   */
  public PresenterModule_GetVisitHistoryCalendarPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.purchaseLogicProvider = purchaseLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public VisitHistoryCalendarPresenter get() {
    // Left-to-right evaluation resolves account logic, then purchase logic, then args storage,
    // matching the module method's parameters.
    return getVisitHistoryCalendarPresenter(module, accountLogicProvider.get(), purchaseLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_GetVisitHistoryCalendarPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<PurchaseLogic> purchaseLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    // Uses the same argument order as the constructor.
    return new PresenterModule_GetVisitHistoryCalendarPresenterFactory(module, accountLogicProvider, purchaseLogicProvider, argsStorageProvider);
  }

  /**
   * Proxies {@link PresenterModule#getVisitHistoryCalendarPresenter(AccountLogic, PurchaseLogic, ArgsStorage)}.
   */
  public static VisitHistoryCalendarPresenter getVisitHistoryCalendarPresenter(
      PresenterModule instance, AccountLogic logic, PurchaseLogic purchaseLogic,
      ArgsStorage argsStorage) {
    // The three arguments pass through untouched. If the module method returns null, a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.getVisitHistoryCalendarPresenter(logic, purchaseLogic, argsStorage));
  }
}
