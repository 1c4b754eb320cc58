/*
 * Wires a RentHallDescriptionFragment by reading seven providers each time injectMembers runs on a
 * fragment. Construction through create or the constructor captures providers only. injectMembers
 * then sets the Android injector through the Dagger helper, four shared fields through
 * DesignFragment_MembersInjector, and a SimplePresenter through DesignMvpFragment_MembersInjector.
 * It ends by assigning rentLogic directly. No state is kept between calls, so each fragment gets
 * its own round of get() calls.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RentHallDescriptionFragment_MembersInjector implements MembersInjector<RentHallDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Feeds a SimplePresenter into the fragment's inherited presenter slot.
   */
  private final Provider<SimplePresenter> presenterProvider;

  /**
   * Source of the single field that RentHallDescriptionFragment declares for injection.
   */
  private final Provider<RentLogic> rentLogicProvider;

  /**
   * Performs no lookups and no null checks. Failures from a bad provider appear only during
   * injectMembers.
   */
  public RentHallDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<SimplePresenter> presenterProvider,
      Provider<RentLogic> rentLogicProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.rentLogicProvider = rentLogicProvider;
  }

  public static MembersInjector<RentHallDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<SimplePresenter> presenterProvider,
      Provider<RentLogic> rentLogicProvider) {
    // Each provider type occurs once, so mismatched argument order is rejected at compile time.
    return new RentHallDescriptionFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, rentLogicProvider);
  }

  @Override
  public void injectMembers(RentHallDescriptionFragment instance) {
    // Order matters only for failures. Any exception here or below skips the remaining assignments
    // and leaves rentLogic unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRentLogic(instance, rentLogicProvider.get());
  }

  /**
   * Static and public, it performs a plain field write. That needs package-level access to
   * rentLogic and throws NullPointerException if instance is null.
   */
  public static void injectRentLogic(RentHallDescriptionFragment instance, RentLogic rentLogic) {
    instance.rentLogic = rentLogic;
  }
}
