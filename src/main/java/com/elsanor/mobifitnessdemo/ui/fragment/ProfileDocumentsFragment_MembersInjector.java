/*
 * Fills the injectable fields of a ProfileDocumentsFragment from seven javax.inject providers that
 * are stored at construction. A caller builds the injector with create or the constructor, then
 * calls injectMembers on each fragment. Nothing is resolved before that call. injectMembers asks
 * each provider once per call and passes the Android injector, the four preference and spelling
 * objects and the ProfileDocumentsPresenter to static helpers of the Dagger and Design base-class
 * injectors. It sets crashReportingService itself, last.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileDocumentsFragment_MembersInjector implements MembersInjector<ProfileDocumentsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks get() again and receives
   * whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ProfileDocumentsPresenter> presenterProvider;

  private final Provider<CrashReportingService> crashReportingServiceProvider;

  /**
   * Only stores references, without calling get() or checking for null. A null provider fails with
   * a NullPointerException only when injectMembers reaches its get() call.
   */
  public ProfileDocumentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ProfileDocumentsPresenter> presenterProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.crashReportingServiceProvider = crashReportingServiceProvider;
  }

  public static MembersInjector<ProfileDocumentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ProfileDocumentsPresenter> presenterProvider,
      Provider<CrashReportingService> crashReportingServiceProvider) {
    // All seven provider types differ, so passing arguments out of the constructor's order would
    // fail to compile rather than cross-wire fields.
    return new ProfileDocumentsFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, crashReportingServiceProvider);
  }

  @Override
  public void injectMembers(ProfileDocumentsFragment instance) {
    // Runs strictly top to bottom. If a get() or helper throws, the exception propagates and every
    // field set by a later line stays unassigned, which leaves the fragment partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The only dependency this fragment declares itself, filled after all inherited fields.
    injectCrashReportingService(instance, crashReportingServiceProvider.get());
  }

  public static void injectCrashReportingService(ProfileDocumentsFragment instance,
      CrashReportingService crashReportingService) {
    // Direct assignment requires the field to stay visible from this package. A null instance
    // throws NullPointerException here.
    instance.crashReportingService = crashReportingService;
  }
}
