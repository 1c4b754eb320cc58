/*
 * Fills the injectable fields of a ScheduleItemFragment from seven providers. The constructor,
 * reached directly or through create, stores one Provider per field. injectMembers later calls
 * get() on each provider and passes the result to a static setter. It works from the
 * DaggerFragment android injector, through the four DesignFragment fields and the
 * DesignMvpFragment presenter, to the fragment's own clubPrefs. Nothing is cached here, so every
 * injectMembers call asks each provider again, and the providers decide whether the values are
 * shared or new.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleItemFragment_MembersInjector implements MembersInjector<ScheduleItemFragment> {
  /**
   * Providers are kept instead of resolved values, so each lookup waits until injectMembers runs
   * and does not happen when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ScheduleItemPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector touches no
   * dependency.
   */
  public ScheduleItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleItemPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  public static MembersInjector<ScheduleItemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleItemPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new ScheduleItemFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider);
  }

  @Override
  public void injectMembers(ScheduleItemFragment instance) {
    // The order runs from the topmost class's field down to this fragment's own. If a provider
    // throws partway, the fields set before it stay set and the later ones keep their previous
    // values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Public and static, so the field can be set without building a whole injector. It writes the
   * field directly, which requires clubPrefs to be reachable from this package, and it replaces
   * any value already there.
   */
  public static void injectClubPrefs(ScheduleItemFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
