/*
 * Supplies a NotificationsPresenter built from an AccountLogic and a NotificationLogic. Each get
 * resolves both through their Providers, account logic first. It passes them to the static
 * notificationsPresenter, which calls the module's method of the same name and throws if that
 * method returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_NotificationsPresenterFactory implements Factory<NotificationsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Uses the same NotificationLogic type as the settings presenter factory, but takes its value
   * from its own Provider on every get call.
   */
  private final Provider<NotificationLogic> notificationLogicProvider;

  public PresenterModule_NotificationsPresenterFactory(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.notificationLogicProvider = notificationLogicProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return notificationsPresenter(module, accountLogicProvider.get(), notificationLogicProvider.get());
  }

  public static PresenterModule_NotificationsPresenterFactory create(PresenterModule module,
      Provider<AccountLogic> accountLogicProvider,
      Provider<NotificationLogic> notificationLogicProvider) {
    return new PresenterModule_NotificationsPresenterFactory(module, accountLogicProvider, notificationLogicProvider);
  }

  /**
   * checkNotNullFromProvides raises NullPointerException on a null module result, so consumers
   * never receive a null presenter.
   */
  public static NotificationsPresenter notificationsPresenter(PresenterModule instance,
      AccountLogic accountLogic, NotificationLogic notificationLogic) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(accountLogic, notificationLogic));
  }
}
