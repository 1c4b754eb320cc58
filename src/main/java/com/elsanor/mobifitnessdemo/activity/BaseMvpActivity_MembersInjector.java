/*
 * Fills a BaseMvpActivity's injected fields from nine providers. The constructor or create keeps
 * the providers, and no value is fetched until injectMembers runs. It then calls get on each
 * provider once per activity and writes the values in a fixed order. The Android injector goes in
 * first, through DaggerAppCompatActivity's injector. The BaseActivity fields follow, through
 * BaseActivity's injector. This class's own field comes last, through
 * injectHttpErrorHandlerAdapter.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields through its injector and then the error handler adapter that
 * BaseMvpActivity subscribes to while resumed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMvpActivity_MembersInjector<P extends Presenter> implements MembersInjector<BaseMvpActivity<P>> {
  // Each injectMembers call asks every provider anew, so whether two activities share an instance
  // rests on how the binding is scoped, not on this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<DrawableResMapper> drawableResMapperProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  // Only stores the providers. No value is fetched here, so building the injector does no
  // per-activity work.
  public BaseMvpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.drawableResMapperProvider = drawableResMapperProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
  }

  // Static factory with the same arguments as the constructor. The caller fixes the type parameter
  // P, so one path builds injectors for activities with different presenter types.
  public static <P extends Presenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<DrawableResMapper> drawableResMapperProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, drawableResMapperProvider, httpErrorHandlerAdapterProvider);
  }

  // The superclass fields go in before this class's own field, following the class hierarchy:
  // DaggerAppCompatActivity, then BaseActivity, then BaseMvpActivity.
  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    BaseActivity_MembersInjector.injectDrawableResMapper(instance, drawableResMapperProvider.get());
    // Going through the static method keeps a single place that writes this field.
    injectHttpErrorHandlerAdapter(instance, httpErrorHandlerAdapterProvider.get());
  }

  // Writes the field directly, which needs httpErrorHandlerAdapter to be visible from this
  // package. Being public and static, it can set the field of any BaseMvpActivity without the
  // providers.
  public static <P extends Presenter> void injectHttpErrorHandlerAdapter(BaseMvpActivity<P> instance,
      HttpErrorHandlerAdapter httpErrorHandlerAdapter) {
    instance.httpErrorHandlerAdapter = httpErrorHandlerAdapter;
  }
}
