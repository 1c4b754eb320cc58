/*
 * Builds PersonalTrainingLogic from five dependencies: ServerApi, ClubLogic, FranchisePrefs,
 * AccountLogic and DatabaseHelper. All five are resolved from providers only when get() runs, in
 * that order, and passed by position to LogicModule.personalTrainingLogic, whose result is
 * null-checked. Two inputs are other logic objects reached through providers, so one get() here
 * can lead to producing those as well. The class holds only the module and the providers and
 * caches nothing.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_PersonalTrainingLogicFactory implements Factory<PersonalTrainingLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Parameter order is serverApi, clubLogic, franchisePrefs, accountLogic, databaseHelper; create
   * and the static helper use the same order. The constructor queries no provider.
   */
  public LogicModule_PersonalTrainingLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountLogicProvider = accountLogicProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public PersonalTrainingLogic get() {
    // Fresh values come from all five providers on each call; if any provider throws, the module
    // method is not reached.
    return personalTrainingLogic(module, serverApiProvider.get(), clubLogicProvider.get(), franchisePrefsProvider.get(), accountLogicProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static LogicModule_PersonalTrainingLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubLogic> clubLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountLogic> accountLogicProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new LogicModule_PersonalTrainingLogicFactory(module, serverApiProvider, clubLogicProvider, franchisePrefsProvider, accountLogicProvider, databaseHelperProvider);
  }

  /**
   * Lets a caller holding all five values skip the providers; a null from the module throws
   * NullPointerException.
   */
  public static PersonalTrainingLogic personalTrainingLogic(LogicModule instance,
      ServerApi serverApi, ClubLogic clubLogic, FranchisePrefs franchisePrefs,
      AccountLogic accountLogic, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.personalTrainingLogic(serverApi, clubLogic, franchisePrefs, accountLogic, databaseHelper));
  }
}
