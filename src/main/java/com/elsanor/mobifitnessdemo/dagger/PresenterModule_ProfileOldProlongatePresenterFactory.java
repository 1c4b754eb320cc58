/*
 * Supplies a ProfileOldProlongatePresenter by resolving seven dependencies and handing them to
 * PresenterModule.profileOldProlongatePresenter. The constructor and create only record the module
 * and providers. get() queries each provider once per call in declaration order and routes the
 * values through the static profileOldProlongatePresenter. That static method is the single point
 * where the module is invoked and where a null result becomes a NullPointerException. No presenter
 * is cached, so repeated get() calls reach the module repeatedly.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileOldProlongatePresenterFactory implements Factory<ProfileOldProlongatePresenter> {
  /**
   * Target of every build; it must be non-null by the time get() runs, because the static method
   * dereferences it to call profileOldProlongatePresenter.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<FormLogic> formLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<ResultStorage> resultStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Only stores references; the providers for FormLogic, ResultStorage and the rest are not
   * touched until get().
   */
  public PresenterModule_ProfileOldProlongatePresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.formLogicProvider = formLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.resultStorageProvider = resultStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override public ProfileOldProlongatePresenter get() {
    // Seven provider calls happen before the module is reached, left to right; a dependency is
    // still resolved even if the module method does not use it.
    return profileOldProlongatePresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), formLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), resultStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  /**
   * Same argument list and order as the constructor, which it simply forwards to.
   */
  public static PresenterModule_ProfileOldProlongatePresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<FormLogic> formLogicProvider, Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ArgsStorage> argsStorageProvider, Provider<ResultStorage> resultStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileOldProlongatePresenterFactory(module, accountLogicProvider, countryLogicProvider, formLogicProvider, franchisePrefsProvider, argsStorageProvider, resultStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Lets callers with resolved values build the presenter without a factory; a null from the
   * module raises NullPointerException here.
   */
  public static ProfileOldProlongatePresenter profileOldProlongatePresenter(PresenterModule instance,
      AccountLogic accountLogic, CountryLogic countryLogic, FormLogic formLogic,
      FranchisePrefs franchisePrefs, ArgsStorage argsStorage, ResultStorage resultStorage,
      PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.profileOldProlongatePresenter(accountLogic, countryLogic, formLogic, franchisePrefs, argsStorage, resultStorage, pinnableInfoSender));
  }
}
