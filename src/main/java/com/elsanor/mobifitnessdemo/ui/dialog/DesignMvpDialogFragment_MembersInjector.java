/*
 * Fills the dependency fields of a DesignMvpDialogFragment, generic over its view type V and its
 * presenter type P. Four Providers are kept from the constructor or create. injectMembers first
 * sets the android injector through DaggerDialogFragment_MembersInjector, then franchise prefs and
 * the spelling helper through DesignDialogFragment_MembersInjector, and finally the presenter
 * through its own helper. The earlier fields are set through those other injectors' static
 * helpers, which accept this fragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignMvpDialogFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpDialogFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<P> presenterProvider;

  public DesignMvpDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  // Generic static factory, so the caller's V and P are inferred from the presenter Provider it
  // passes in.
  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpDialogFragment<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<P> presenterProvider) {
    return new DesignMvpDialogFragment_MembersInjector<V, P>(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpDialogFragment<V, P> instance) {
    // The android injector and the two design-level fields are set before the presenter, so they
    // are already in place when the presenter field is assigned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The presenter is taken as given; any binding of view and presenter happens outside this
  // helper.
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(
      DesignMvpDialogFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
