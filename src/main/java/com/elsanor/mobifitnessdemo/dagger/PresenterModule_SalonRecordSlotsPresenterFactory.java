/*
 * Produces SalonRecordSlotsPresenter objects by pulling an AccountLogic, a FranchisePrefs and a
 * SalonRecordingLogic from their providers and passing them to
 * PresenterModule.salonRecordSlotsPresenter. Every get() performs these lookups and the module
 * call again, so nothing is cached in this class. A null module result is turned into a
 * NullPointerException.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_SalonRecordSlotsPresenterFactory implements Factory<SalonRecordSlotsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  public PresenterModule_SalonRecordSlotsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.salonRecordingLogicProvider = salonRecordingLogicProvider;
  }

  @Override
  public SalonRecordSlotsPresenter get() {
    // The providers are called in argument order, account, franchise prefs, then salon recording,
    // which must match the static method's parameters.
    return salonRecordSlotsPresenter(module, accountLogicProvider.get(), franchisePrefsProvider.get(), salonRecordingLogicProvider.get());
  }

  public static PresenterModule_SalonRecordSlotsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SalonRecordingLogic> salonRecordingLogicProvider) {
    // Only forwards to the constructor, so null arguments surface later inside get().
    return new PresenterModule_SalonRecordSlotsPresenterFactory(module, accountLogicProvider, franchisePrefsProvider, salonRecordingLogicProvider);
  }

  public static SalonRecordSlotsPresenter salonRecordSlotsPresenter(PresenterModule instance,
      AccountLogic accountLogic, FranchisePrefs franchisePrefs,
      SalonRecordingLogic salonRecordingLogic) {
    // Unlike the registration factory, FranchisePrefs is the second argument here, matching this
    // module method's signature. checkNotNullFromProvides throws NullPointerException on a null
    // return.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordSlotsPresenter(accountLogic, franchisePrefs, salonRecordingLogic));
  }
}
