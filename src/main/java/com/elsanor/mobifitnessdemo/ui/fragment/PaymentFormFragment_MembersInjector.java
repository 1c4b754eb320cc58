/*
 * Supplies a PaymentFormFragment with its dependencies through Dagger's MembersInjector interface.
 * As in the other fragment injectors, seven providers are stored up front, but this fragment's own
 * member is a PaymentManager rather than ClubPrefs. When injectMembers runs, it resolves each
 * provider once. It writes the ancestor members through the DaggerFragment, DesignFragment and
 * DesignMvpFragment helpers, with a PaymentFormPresenter as the presenter, and finishes by setting
 * paymentManager on the fragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFormFragment_MembersInjector implements MembersInjector<PaymentFormFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Yields the PaymentFormPresenter passed to the DesignMvpFragment presenter slot.
   */
  private final Provider<PaymentFormPresenter> presenterProvider;

  /**
   * The only dependency specific to this fragment. It replaces the ClubPrefs provider that the
   * sibling fragment injectors carry.
   */
  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * Stores the providers without resolving them, so no PaymentManager or presenter is obtained
   * until injectMembers.
   */
  public PaymentFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PaymentFormPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the injector as
   * MembersInjector.
   */
  public static MembersInjector<PaymentFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PaymentFormPresenter> presenterProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new PaymentFormFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        paymentManagerProvider);
  }

  /**
   * Resolves the seven providers one at a time, once each per call, filling ancestor members
   * before the fragment's own paymentManager. If any get() throws, the members after it in this
   * sequence stay unset.
   */
  @Override
  public void injectMembers(PaymentFormFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Comes last because paymentManager is declared on PaymentFormFragment itself.
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  /**
   * Writes the field directly, so PaymentFormFragment.paymentManager must be non-private and
   * visible from this package. A null instance throws NullPointerException, and a null
   * paymentManager is stored without a check.
   */
  public static void injectPaymentManager(PaymentFormFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
