/*
 * Supplies a NotificationSettingsPresenter built by the module from account logic, app
 * preferences, customer properties and notification logic. The constructor or create stores the
 * module and one Provider per dependency. Each get resolves all four in that order and passes them
 * to the static notificationSettingsPresenter, which calls the module method and rejects a null
 * result. The factory holds no presenter between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Held as a Provider rather than a value, so the preferences object is looked up when a
   * presenter is built, not when the factory is created.
   */
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  public PresenterModule_NotificationSettingsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // If any Provider throws, the module method is not reached and no presenter is returned.
    return notificationSettingsPresenter(module, accountLogicProvider.get(), appPrefsProvider.get(), customerPropertiesProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationSettingsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationSettingsPresenterFactory(module, accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  /**
   * Callers with all four dependencies in hand may call this directly; checkNotNullFromProvides
   * throws NullPointerException when the module returns null.
   */
  public static NotificationSettingsPresenter notificationSettingsPresenter(PresenterModule instance,
      AccountLogic accountLogic, AppPrefs appPrefs, CustomerProperties customerProperties,
      NotificationLogic notificationLogic) {
    return Preconditions.checkNotNullFromProvides(instance.notificationSettingsPresenter(accountLogic, appPrefs, customerProperties, notificationLogic));
  }
}
