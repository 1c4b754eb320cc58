/*
 * Injects the dependencies of an InstructorListFragment, following Dagger's MembersInjector
 * contract. Construction, directly or through create, just records seven providers. The
 * injectMembers method then obtains one value from each provider and passes them along the
 * fragment's type hierarchy: the Android injector to the DaggerFragment helper, four shared values
 * to the DesignFragment helper, and a TrainerListPresenter to the DesignMvpFragment helper.
 * Finally it sets the fragment's own clubPrefs field.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InstructorListFragment_MembersInjector implements MembersInjector<InstructorListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * The presenter type here is TrainerListPresenter. It is handed to the generic presenter member
   * through DesignMvpFragment_MembersInjector.
   */
  private final Provider<TrainerListPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Keeps references only; resolution of any dependency waits for injectMembers.
   */
  public InstructorListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<TrainerListPresenter> presenterProvider,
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
   * Delegates to the constructor with the arguments in the same order and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<InstructorListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<TrainerListPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new InstructorListFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        clubPrefsProvider);
  }

  /**
   * Walks from the most basic ancestor down to the fragment itself, calling get() once on each of
   * the seven providers. If a provider throws, the injection stops there and later members keep
   * their previous values.
   */
  @Override
  public void injectMembers(InstructorListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Set last because clubPrefs is declared on InstructorListFragment itself, not on any
    // ancestor.
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Writes the field directly, which requires InstructorListFragment.clubPrefs to be non-private
   * and visible in this package. No null check is made on either argument: a null instance throws,
   * and a null value is simply stored.
   */
  public static void injectClubPrefs(InstructorListFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
