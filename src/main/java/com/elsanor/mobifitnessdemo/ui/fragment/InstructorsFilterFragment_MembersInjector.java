/*
 * Fills in the fields of an InstructorsFilterFragment under Dagger's MembersInjector contract.
 * Seven providers are stored at construction or through the create factory. They are consulted
 * only when injectMembers is called, which takes one value from each. Inherited members go in
 * first, through the DaggerFragment, DesignFragment and DesignMvpFragment helpers. The presenter
 * slot receives a TrainerFilterPresenter, and the fragment's own clubPrefs field is assigned at
 * the end.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InstructorsFilterFragment_MembersInjector implements MembersInjector<InstructorsFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Produces the TrainerFilterPresenter that becomes this fragment's presenter through the
   * DesignMvpFragment helper.
   */
  private final Provider<TrainerFilterPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Assignment only. Because no provider is called here, creating the injector has no side effects
   * on the dependency graph.
   */
  public InstructorsFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<TrainerFilterPresenter> presenterProvider,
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
   * Static entry point equivalent to the constructor, typed as MembersInjector so callers depend
   * only on the interface.
   */
  public static MembersInjector<InstructorsFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<TrainerFilterPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new InstructorsFilterFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        clubPrefsProvider);
  }

  /**
   * The order mirrors the class hierarchy: the DaggerFragment member, then four DesignFragment
   * members, then the DesignMvpFragment presenter, then clubPrefs. Each provider is queried once
   * per call. A throwing provider aborts the remaining steps and leaves the fragment partly
   * injected.
   */
  @Override
  public void injectMembers(InstructorsFilterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Handled by this class's own helper, since clubPrefs belongs to InstructorsFilterFragment and
    // no ancestor injector knows about it.
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Direct field write, so the clubPrefs field must be accessible from this package. A null
   * instance raises NullPointerException, and a null clubPrefs goes in unchecked.
   */
  public static void injectClubPrefs(InstructorsFilterFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
