/*
 * Sets the dependencies of a ScheduleFilterTrainerEditorFragment from seven providers captured at
 * construction. Each injectMembers call fetches one value per provider. It fills the Dagger
 * Android injector, the four shared design fields and the ScheduleFilterTrainerEditorPresenter
 * through base-class helpers, and then the fragment's own spellingHelper. Two providers share the
 * SpellingResHelper type. One feeds the inherited spellingResHelper field and the other the
 * fragment's spellingHelper field, so the two fields may hold different objects if the providers
 * differ.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleFilterTrainerEditorFragment_MembersInjector implements MembersInjector<ScheduleFilterTrainerEditorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Feeds the base-class spellingResHelper field, not the fragment's own spellingHelper.
   */
  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ScheduleFilterTrainerEditorPresenter> presenterProvider;

  /**
   * Second SpellingResHelper provider, used only for the fragment-declared spellingHelper field.
   */
  private final Provider<SpellingResHelper> spellingHelperProvider;

  /**
   * Stores references without resolving or null-checking them. The third and seventh parameters
   * share a type and are told apart only by position.
   */
  public ScheduleFilterTrainerEditorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleFilterTrainerEditorPresenter> presenterProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  public static MembersInjector<ScheduleFilterTrainerEditorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ScheduleFilterTrainerEditorPresenter> presenterProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    // Unlike sibling injectors, swapping spellingResHelperProvider and spellingHelperProvider here
    // still compiles, silently exchanging which field each provider fills.
    return new ScheduleFilterTrainerEditorFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, spellingHelperProvider);
  }

  @Override
  public void injectMembers(ScheduleFilterTrainerEditorFragment instance) {
    // Executed in sequence. An exception from any provider stops injection, leaving later fields
    // such as spellingHelper unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    // Calls spellingResHelperProvider.get() separately from the spellingHelperProvider.get()
    // below. Even if both wrap the same source, each call returns whatever that provider yields.
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  /**
   * Static helper performing a direct field write. spellingHelper must remain visible to this
   * package, and a null instance throws NullPointerException.
   */
  public static void injectSpellingHelper(ScheduleFilterTrainerEditorFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
