/*
 * Injects a ProfileServiceDetailsFragment's fields from seven providers captured by the
 * constructor or create. Each injectMembers call draws one value from every provider in a fixed
 * order. It fills the Dagger Android injector, then the customer, spelling, franchise and account
 * fields through DesignFragment_MembersInjector, then the ServiceKitPresenter through
 * DesignMvpFragment_MembersInjector, and finally the fragment's own appPrefs field. The injector
 * holds no per-fragment state, so one instance can serve any number of fragments.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileServiceDetailsFragment_MembersInjector implements MembersInjector<ProfileServiceDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Typed as ServiceKitPresenter, so the fragment's inherited presenter slot receives that type
   * from this injector.
   */
  private final Provider<ServiceKitPresenter> presenterProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  /**
   * No provider is invoked here. Resolution is deferred to injectMembers, and a null argument
   * surfaces there as a NullPointerException.
   */
  public ProfileServiceDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<ProfileServiceDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider,
      Provider<AppPrefs> appPrefsProvider) {
    // Distinct provider types mean a misordered argument list here is a compile error.
    return new ProfileServiceDetailsFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(ProfileServiceDetailsFragment instance) {
    // The order below fixes when each provider is asked. An exception from any step stops the
    // rest, so appPrefs, set last, is the first field left empty on failure.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The presenter comes from this fragment's own provider but is stored through the MVP
    // base-class helper.
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It writes the field directly, which requires the
   * field to be reachable from this package, and it throws NullPointerException for a null
   * instance.
   */
  public static void injectAppPrefs(ProfileServiceDetailsFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
