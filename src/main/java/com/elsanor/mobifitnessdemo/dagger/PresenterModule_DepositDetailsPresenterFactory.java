/*
 * Supplies a DepositDetailsPresenter from the module's depositDetailsPresenter method, which takes
 * eight dependencies ranging from account and deposit logic to argument storage and a
 * PinnableInfoSender. Each dependency is kept as a provider. get() resolves all eight at call
 * time, passes them to the static depositDetailsPresenter, and returns the module's result after a
 * null check. No presenter or dependency is cached between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_DepositDetailsPresenterFactory implements Factory<DepositDetailsPresenter> {
  private final PresenterModule module;

  /**
   * The fields follow the module method's parameter order, which differs from the debt preview
   * factory's: here franchise prefs come after deposit logic, not right after account logic.
   */
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * The constructor only assigns fields and calls no provider, so a null provider is not detected
   * until get().
   */
  public PresenterModule_DepositDetailsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override
  public DepositDetailsPresenter get() {
    // Arguments are evaluated left to right, so the eight providers are queried in field order:
    // account, country, club, deposit, franchise prefs, customer properties, args storage,
    // pinnable info sender.
    return depositDetailsPresenter(module, accountLogicProvider.get(), countryLogicProvider.get(), clubLogicProvider.get(), depositLogicProvider.get(), franchisePrefsProvider.get(), customerPropertiesProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_DepositDetailsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<CountryLogic> countryLogicProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<DepositLogic> depositLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Forwards to the constructor in the same eight-argument order.
    return new PresenterModule_DepositDetailsPresenterFactory(module, accountLogicProvider, countryLogicProvider, clubLogicProvider, depositLogicProvider, franchisePrefsProvider, customerPropertiesProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Proxies {@link PresenterModule#depositDetailsPresenter(AccountLogic, CountryLogic, ClubLogic, DepositLogic, FranchisePrefs, CustomerProperties, ArgsStorage, PinnableInfoSender)}.
   */
  public static DepositDetailsPresenter depositDetailsPresenter(PresenterModule instance,
      AccountLogic logic, CountryLogic countryLogic, ClubLogic clubLogic, DepositLogic depositLogic,
      FranchisePrefs prefs, CustomerProperties customerProperties, ArgsStorage argsStorage,
      PinnableInfoSender infoSender) {
    // The parameters logic, prefs and infoSender take the account logic, franchise prefs and
    // pinnable info sender. All values pass through unchanged, and only a null return from the
    // module method is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.depositDetailsPresenter(logic, countryLogic, clubLogic, depositLogic, prefs, customerProperties, argsStorage, infoSender));
  }
}
