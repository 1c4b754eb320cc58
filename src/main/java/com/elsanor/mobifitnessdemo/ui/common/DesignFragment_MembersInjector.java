/*
 * Fills the injectable fields of a DesignFragment from five providers. A Dagger component builds
 * the injector through create, and each injectMembers call takes one value from every provider.
 * The Android injector field is set first, through DaggerFragment's own injector, and then the
 * customer properties, spelling helper, franchise prefs and account prefs. Each static inject
 * method sets a single field, so the injector of a subclass such as DesignMvpFragment can fill the
 * same fields by calling these methods instead of repeating the assignments.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Dagger fragment field and then the four prefs fields of DesignFragment.
 */
public final class DesignFragment_MembersInjector implements MembersInjector<DesignFragment> {
  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs, so
   * building the injector has no side effects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  public DesignFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  /**
   * Factory the component calls in place of the constructor; it wraps the five providers unchanged
   * and takes no values from them.
   */
  public static MembersInjector<DesignFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new DesignFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider);
  }

  @Override
  public void injectMembers(DesignFragment instance) {
    // Base-class field before subclass fields. Each get() may return a new or a shared instance,
    // depending on how the component scopes that binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCustomerProperties(instance, customerPropertiesProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
  }

  /**
   * Public and static so that subclass injectors can assign this field directly. That only works
   * while the field stays visible to this package; making it private would break this injector and
   * the subclass ones.
   */
  public static void injectCustomerProperties(DesignFragment instance, CustomerProperties customerProperties) {
    instance.customerProperties = customerProperties;
  }

  public static void injectSpellingResHelper(DesignFragment instance, SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  public static void injectFranchisePrefs(DesignFragment instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectAccountPrefs(DesignFragment instance, AccountPrefs accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }
}
