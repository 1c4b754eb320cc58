/*
 * Supplies a ProfileRelativeSettingsPresenter, whose module method takes account logic, a
 * ServerApi, deposit logic, country logic and argument storage. get() resolves those five
 * providers in that order and forwards them with the module to the static
 * profileRelativeSettingsPresenter. That method invokes the module and throws NullPointerException
 * on a null return. The factory keeps no result, so every get() runs the full resolution again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileRelativeSettingsPresenterFactory implements Factory<ProfileRelativeSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * The ServerApi is supplied like the other dependencies, so this factory never creates it; it
   * only passes along whatever the provider returns.
   */
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<DepositLogic> depositLogicProvider;

  private final Provider<CountryLogic> countryLogicProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  public PresenterModule_ProfileRelativeSettingsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider, Provider<CountryLogic> countryLogicProvider,
      Provider<ArgsStorage> argsStorageProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
    this.countryLogicProvider = countryLogicProvider;
    this.argsStorageProvider = argsStorageProvider;
  }

  @Override public ProfileRelativeSettingsPresenter get() {
    // Because all five parameter types differ, a mismatch in order between this call and the
    // static method's signature is caught at compile time.
    return profileRelativeSettingsPresenter(module, accountLogicProvider.get(), serverApiProvider.get(), depositLogicProvider.get(), countryLogicProvider.get(), argsStorageProvider.get());
  }

  public static PresenterModule_ProfileRelativeSettingsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<ServerApi> serverApiProvider, Provider<DepositLogic> depositLogicProvider,
      Provider<CountryLogic> countryLogicProvider, Provider<ArgsStorage> argsStorageProvider) {
    return new PresenterModule_ProfileRelativeSettingsPresenterFactory(module, accountLogicProvider, serverApiProvider, depositLogicProvider, countryLogicProvider, argsStorageProvider);
  }

  /**
   * Usable directly when the dependencies are already resolved; get() relies on it for the module
   * call and the null check.
   */
  public static ProfileRelativeSettingsPresenter profileRelativeSettingsPresenter(
      PresenterModule instance, AccountLogic accountLogic, ServerApi serverApi,
      DepositLogic depositLogic, CountryLogic countryLogic, ArgsStorage argsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.profileRelativeSettingsPresenter(accountLogic, serverApi, depositLogic, countryLogic, argsStorage));
  }
}
