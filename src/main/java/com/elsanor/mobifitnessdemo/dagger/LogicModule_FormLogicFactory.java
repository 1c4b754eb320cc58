/*
 * Assembles FormLogic from a ServerApi, ClubPrefs, AccountPrefs and two other logic objects,
 * AccountLogic and ClubLogic. All of them are resolved from providers inside get() and forwarded
 * to LogicModule.formLogic. Because AccountLogic and ClubLogic arrive through providers, building
 * a FormLogic can in turn run whatever produces those objects. A null from the module becomes a
 * NullPointerException rather than a return value.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_FormLogicFactory implements Factory<FormLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  /**
   * Keeps the module and the five providers without resolving any of them, so this object can be
   * wired before its dependencies are able to be produced.
   */
  public LogicModule_FormLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubPrefs> clubPrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<AccountLogic> accountLogicProvider, Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public FormLogic get() {
    // Providers are called left to right: serverApi, clubPrefs, accountPrefs, accountLogic,
    // clubLogic. Values are fetched on every call, so whether two FormLogic instances share an
    // AccountLogic or ClubLogic depends on those providers, not on this class.
    return formLogic(module, serverApiProvider.get(), clubPrefsProvider.get(), accountPrefsProvider.get(), accountLogicProvider.get(), clubLogicProvider.get());
  }

  public static LogicModule_FormLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubPrefs> clubPrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider, Provider<AccountLogic> accountLogicProvider,
      Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_FormLogicFactory(module, serverApiProvider, clubPrefsProvider, accountPrefsProvider, accountLogicProvider, clubLogicProvider);
  }

  /**
   * Lets a caller holding all five values build FormLogic without providers, with the same null
   * check on the module result.
   */
  public static FormLogic formLogic(LogicModule instance, ServerApi serverApi, ClubPrefs clubPrefs,
      AccountPrefs accountPrefs, AccountLogic accountLogic, ClubLogic clubLogic) {
    return Preconditions.checkNotNullFromProvides(instance.formLogic(serverApi, clubPrefs, accountPrefs, accountLogic, clubLogic));
  }
}
