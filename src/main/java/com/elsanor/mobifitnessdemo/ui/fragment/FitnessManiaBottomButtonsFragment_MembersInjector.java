/*
 * Populates a FitnessManiaBottomButtonsFragment's dependencies through Dagger's MembersInjector
 * interface. The class keeps seven providers and resolves none of them when it is created. A later
 * injectMembers call resolves each provider once. It first writes the members declared by the
 * fragment's ancestors, using the injection helpers of DaggerFragment, DesignFragment and
 * DesignMvpFragment, and then writes the fragment's own clubPrefs. Instances are built with the
 * public constructor or with the create factory, which only forwards to it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FitnessManiaBottomButtonsFragment_MembersInjector implements MembersInjector<FitnessManiaBottomButtonsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Supplies a FitnessManiaBottomButtonsPresenter, which ends up in the presenter member set by
   * the DesignMvpFragment helper.
   */
  private final Provider<FitnessManiaBottomButtonsPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Only stores the providers. Calling no get() here means building the injector creates none of
   * the dependencies.
   */
  public FitnessManiaBottomButtonsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<FitnessManiaBottomButtonsPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  /**
   * Thin static wrapper over the constructor that exposes the result as MembersInjector rather
   * than as this concrete type.
   */
  public static MembersInjector<FitnessManiaBottomButtonsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<FitnessManiaBottomButtonsPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new FitnessManiaBottomButtonsFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        clubPrefsProvider);
  }

  /**
   * Superclass members are written before the subclass field: the Android injector first, then
   * customer properties, spelling helper, franchise and account prefs, then the presenter, and
   * clubPrefs last. Each provider's get() runs once per call, and an exception from any of them
   * stops the remaining assignments.
   */
  @Override
  public void injectMembers(FitnessManiaBottomButtonsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Public static so the single subclass field can be set without a full injector. The assignment
   * is direct, so the field must be reachable from this package. A null instance throws
   * NullPointerException, and a null clubPrefs is accepted as is.
   */
  public static void injectClubPrefs(FitnessManiaBottomButtonsFragment instance,
      ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
