/*
 * Fills the injectable fields of a DesignMvpFragment, including the presenter, which is typed by
 * the fragment's own P. create builds the injector from six providers. injectMembers sets the
 * Android injector through DaggerFragment's injector, the four shared fields through the static
 * setters of DesignFragment_MembersInjector, and the presenter last. Because the shared fields go
 * through those setters, each field is assigned in one place, but a field added to DesignFragment
 * also needs a matching line here. Each call takes one value from every provider, so a fragment
 * injected again after recreation gets whatever the providers supply at that time.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DesignFragment fields through its injector and then the presenter, typed by the
 * fragment's own P.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignMvpFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  // The component's binding for P decides which presenter class the fragment receives.
  private final Provider<P> presenterProvider;

  public DesignMvpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  // V and P are inferred from presenterProvider and the target type where create is called, so the
  // component needs no explicit type arguments.
  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpFragment<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<P> presenterProvider) {
    return new DesignMvpFragment_MembersInjector<V, P>(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpFragment<V, P> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    // The presenter is set last, after the base fields. DesignMvpFragment uses it in onCreate, and
    // DaggerFragment injects in onAttach, so the presenter is in place before onCreate runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(DesignMvpFragment<V, P> instance, P presenter) {
    // Assigns the backing field of the Kotlin lateinit presenter property, which Java can see
    // because the property is lateinit and public. The field stays unset until this runs.
    instance.presenter = presenter;
  }
}
