/*
 * Dagger members injector for DesignDialogFragment. create wraps three providers, and
 * injectMembers takes one value from each and assigns it: the base class's Android injector first,
 * then the prefs and the spelling helper. The static inject methods each write one field, so
 * injectors of subclasses can reuse them without an instance of this class.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Dagger dialog field and then the two fields of DesignDialogFragment; subclass
 * injectors call the static inject methods below.
 */
public final class DesignDialogFragment_MembersInjector implements MembersInjector<DesignDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  public DesignDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  public static MembersInjector<DesignDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    return new DesignDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the scopes of
   * the bindings.
   */
  @Override
  public void injectMembers(DesignDialogFragment instance) {
    // The base class's field is set first, superclass before subclass.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  public static void injectFranchisePrefs(DesignDialogFragment instance,
      FranchisePrefs franchisePrefs) {
    // A direct field write works because a Kotlin lateinit property exposes its backing field with
    // the setter's visibility, here public.
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectSpellingHelper(DesignDialogFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
