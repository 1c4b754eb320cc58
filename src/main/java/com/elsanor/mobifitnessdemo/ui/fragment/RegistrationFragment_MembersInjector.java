/*
 * Populates a RegistrationFragment with its dependencies by pulling from seven providers on every
 * injectMembers call. The constructor and create only record the providers, so dependency lookup
 * happens per fragment at injection time. injectMembers delegates the Android injector to the
 * Dagger fragment injector, four shared fields to DesignFragment_MembersInjector and the
 * RegistrationFormPresenter to DesignMvpFragment_MembersInjector. It then assigns the
 * fragment-specific serviceManager through injectServiceManager. Calling injectMembers twice on
 * one fragment repeats every get() and overwrites each field.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Supplies the inherited presenter field with a RegistrationFormPresenter.
   */
  private final Provider<RegistrationFormPresenter> presenterProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Stores references unchecked. A null provider only fails later, when injectMembers calls get()
   * on it.
   */
  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    // Arguments are forwarded in declaration order. Because each provider type is unique, a
    // reordering mistake cannot compile.
    return new RegistrationFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, serviceManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The statements run in sequence with no error handling. If one provider throws, the later
    // fields, serviceManager included, are not assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The one field declared by RegistrationFragment itself, set after all base-class fields.
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  /**
   * Usable without an injector instance because it is static. The direct field write means the
   * field cannot be made private without breaking this code, and a null instance raises
   * NullPointerException.
   */
  public static void injectServiceManager(RegistrationFragment instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
