/*
 * Assembles a ClubPresenter from five dependencies (FranchisePrefs, CustomerProperties, ClubLogic,
 * SalonRecordingLogic and AccountLogic) by calling PresenterModule.clubPresenter. The providers
 * are stored at construction in the module method's parameter order. Each get() resolves all five
 * afresh and hands them, with the module, to the static clubPresenter, which rejects a null
 * result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ClubPresenterFactory implements Factory<ClubPresenter> {
  private final PresenterModule module;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * The five provider types all differ, so passing them in the wrong order fails to compile and
   * cannot silently swap dependencies.
   */
  public PresenterModule_ClubPresenterFactory(PresenterModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ClubPresenter get() {
    // Arguments resolve left to right, from franchisePrefsProvider to accountLogicProvider. If any
    // provider throws, the ones after it are not called and no presenter is built.
    return clubPresenter(module, franchisePrefsProvider.get(), customerPropertiesProvider.get(), clubLogicProvider.get(), salonRecordingLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ClubPresenterFactory create(PresenterModule module,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<ClubLogic> clubLogicProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ClubPresenterFactory(module, franchisePrefsProvider, customerPropertiesProvider, clubLogicProvider, salonRecordingLogicProvider, accountLogicProvider);
  }

  /**
   * The parameter named prefs receives the FranchisePrefs value; the remaining four keep their
   * types' names.
   */
  public static ClubPresenter clubPresenter(PresenterModule instance, FranchisePrefs prefs,
      CustomerProperties customerProperties, ClubLogic clubLogic,
      SalonRecordingLogic salonRecordingLogic, AccountLogic accountLogic) {
    // The module method must not return null; checkNotNullFromProvides throws NullPointerException
    // if it does.
    return Preconditions.checkNotNullFromProvides(instance.clubPresenter(prefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic));
  }
}
