/*
 * Sets the injectable fields of a FeedbackFragment under Dagger's MembersInjector contract. Seven
 * javax.inject providers are captured when the injector is built, either through the constructor
 * or through the static create factory, and none of them is asked for a value until injectMembers
 * runs. That method pulls one value from each provider. It hands the first six to the
 * member-injector helpers of the fragment's ancestor types and only then sets the fragment's own
 * clubPrefs field, so inherited members are filled before the subclass's.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  /**
   * Providers are held instead of resolved values, so every lookup is deferred until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Typed to FormPresenter, and fed into the presenter slot that DesignMvpFragment_MembersInjector
   * fills.
   */
  private final Provider<FormPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  public FeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<FormPresenter> presenterProvider,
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
   * Static factory with the same effect as the constructor, returning the injector through the
   * MembersInjector interface so wiring code need not name this class.
   */
  public static MembersInjector<FeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<FormPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new FeedbackFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        clubPrefsProvider);
  }

  /**
   * Calls get() on every provider exactly once per call, in order: the Android injector, then the
   * four design-level values, then the presenter, then clubPrefs. If one provider throws, the
   * fields after it are left unassigned.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Assigns the field directly, so clubPrefs in FeedbackFragment must be visible from this package
   * and cannot be private. A null instance fails with NullPointerException, and a null clubPrefs
   * is stored without any check.
   */
  public static void injectClubPrefs(FeedbackFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
