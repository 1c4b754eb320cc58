/*
 * Supplies a DebtPreviewPresenter built by the module's debtPreviewPresenter method from six
 * dependencies, each held as its own provider. On every get() the six providers are asked in turn,
 * and their values go to the static debtPreviewPresenter in the module method's parameter order. A
 * null result is rejected. The factory caches nothing, so each call resolves all six again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_DebtPreviewPresenterFactory implements Factory<DebtPreviewPresenter> {
  private final PresenterModule module;

  /**
   * There is one provider field per module-method parameter, and each stays unresolved until get()
   * runs.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<DebtLogic> debtLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  /**
   * The constructor only assigns fields, so a null provider fails at the first get(), not here.
   */
  public PresenterModule_DebtPreviewPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.debtLogicProvider = debtLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override
  public DebtPreviewPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order: account,
    // franchise prefs, debt, country, customer properties, args storage. That order matches the
    // module method's parameter list.
    return debtPreviewPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), debtLogicProvider.get(), countryLogicProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_DebtPreviewPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<DebtLogic> debtLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    // Uses the same argument order as the constructor and adds no checks of its own.
    return new PresenterModule_DebtPreviewPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, debtLogicProvider, countryLogicProvider, customerPropertiesProvider, argsStorageProvider);
  }

  /**
   * Proxies {@link PresenterModule#debtPreviewPresenter(AccountLogic, FranchisePrefs, DebtLogic, CountryLogic, CustomerProperties, ArgsStorage)}.
   */
  public static DebtPreviewPresenter debtPreviewPresenter(PresenterModule instance,
      AccountLogic logic, FranchisePrefs prefs, DebtLogic debtLogic, CountryLogic countryLogic,
      CustomerProperties customerProperties, ArgsStorage argsStorage) {
    // The six values pass through unchanged. Only the module's return value is checked, and a null
    // one raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.debtPreviewPresenter(logic, prefs, debtLogic, countryLogic, customerProperties, argsStorage));
  }
}
