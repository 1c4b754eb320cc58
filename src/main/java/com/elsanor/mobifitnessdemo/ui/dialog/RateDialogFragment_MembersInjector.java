/*
 * Fills the dependency fields of a RateDialogFragment from four javax.inject Providers.
 * injectMembers sets the android injector through DaggerDialogFragment_MembersInjector and
 * franchise prefs and the spelling helper through DesignDialogFragment_MembersInjector, which
 * accept this fragment. It then sets app prefs, the only field this injector writes itself. create
 * and the public constructor build the same injector.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  // The only provider feeding a field written by this class's own helper.
  private final Provider<AppPrefs> appPrefsProvider;

  public RateDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider, Provider<AppPrefs> appPrefsProvider) {
    return new RateDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    // Shared fields go first, in the same order as in the MVP dialog injector, and app prefs last.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  // Writes the field directly, so it can set app prefs on a fragment without running the whole
  // injection.
  public static void injectAppPrefs(RateDialogFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
