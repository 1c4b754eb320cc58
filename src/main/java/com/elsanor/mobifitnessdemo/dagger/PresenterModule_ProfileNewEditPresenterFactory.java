/*
 * Supplies a ProfileNewEditPresenter by passing five resolved dependencies to
 * PresenterModule.profileNewEditPresenter. Construction, whether direct or through create, only
 * records the module and providers. get() is where each provider is queried and the module
 * invoked, and the static helper turns a null return into a NullPointerException. Every get()
 * repeats the whole resolution, since this class keeps no presenter.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProfileNewEditPresenterFactory implements Factory<ProfileNewEditPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ArgsStorage> argsStorageProvider;

  private final Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  /**
   * Parameter order here is the order get() later resolves the providers in and the order the
   * module method receives the values.
   */
  public PresenterModule_ProfileNewEditPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.argsStorageProvider = argsStorageProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  @Override public ProfileNewEditPresenter get() {
    // Resolves AccountLogic, ClubLogic, FranchisePrefs, ArgsStorage and PinnableInfoSender in that
    // order; an exception from any provider stops the remaining lookups and the module call.
    return profileNewEditPresenter(module, accountLogicProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), argsStorageProvider.get(), pinnableInfoSenderProvider.get());
  }

  public static PresenterModule_ProfileNewEditPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<ArgsStorage> argsStorageProvider,
      Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_ProfileNewEditPresenterFactory(module, accountLogicProvider, clubLogicProvider, franchisePrefsProvider, argsStorageProvider, pinnableInfoSenderProvider);
  }

  /**
   * Direct path for callers holding resolved values; the not-null check is the only step between
   * the module's return and the caller.
   */
  public static ProfileNewEditPresenter profileNewEditPresenter(PresenterModule instance,
      AccountLogic accountLogic, ClubLogic clubLogic, FranchisePrefs franchisePrefs,
      ArgsStorage argsStorage, PinnableInfoSender pinnableInfoSender) {
    return Preconditions.checkNotNullFromProvides(instance.profileNewEditPresenter(accountLogic, clubLogic, franchisePrefs, argsStorage, pinnableInfoSender));
  }
}
