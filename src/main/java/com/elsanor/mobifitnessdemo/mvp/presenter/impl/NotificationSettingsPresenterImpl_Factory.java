/*
 * Creates NotificationSettingsPresenterImpl objects from providers of account logic, app
 * preferences, customer properties and notification logic. Construction and create only keep the
 * providers. Each get() resolves all four and passes them to newInstance, which calls the
 * presenter constructor. Because newInstance uses "new", every get() yields a distinct presenter
 * even if the providers return shared objects.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenterImpl_Factory implements Factory<NotificationSettingsPresenterImpl> {
  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<NotificationLogic> notificationLogicProvider;

  /**
   * Nothing is resolved here, so construction stays cheap and cannot fail because of a dependency.
   */
  public NotificationSettingsPresenterImpl_Factory(Provider<AccountLogic> accountLogicProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationSettingsPresenterImpl get() {
    // The four values are fetched left to right and handed over positionally to newInstance.
    return newInstance(accountLogicProvider.get(), appPrefsProvider.get(), customerPropertiesProvider.get(), notificationLogicProvider.get());
  }

  public static NotificationSettingsPresenterImpl_Factory create(Provider<AccountLogic> accountLogicProvider, Provider<AppPrefs> appPrefsProvider, Provider<CustomerProperties> customerPropertiesProvider, Provider<NotificationLogic> notificationLogicProvider) {
    return new NotificationSettingsPresenterImpl_Factory(accountLogicProvider, appPrefsProvider, customerPropertiesProvider, notificationLogicProvider);
  }

  /**
   * Single point of construction for the presenter. A new constructor parameter must be added
   * here, in get(), in create, and as a field.
   */
  public static NotificationSettingsPresenterImpl newInstance(AccountLogic accountLogic,
      AppPrefs appPrefs, CustomerProperties customerProperties,
      NotificationLogic notificationLogic) {
    return new NotificationSettingsPresenterImpl(accountLogic, appPrefs, customerProperties, notificationLogic);
  }
}
