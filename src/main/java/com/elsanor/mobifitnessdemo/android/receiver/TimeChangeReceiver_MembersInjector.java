/*
 * Assigns a TimeChangeReceiver its NotificationLogic from a Dagger provider. injectMembers takes
 * one value and passes it to the static setter, which writes the receiver's field. The setter can
 * also be called alone with an existing instance.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeChangeReceiver_MembersInjector implements MembersInjector<TimeChangeReceiver> {
  private final Provider<NotificationLogic> notificationLogicProvider;

  public TimeChangeReceiver_MembersInjector(
      Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  public static MembersInjector<TimeChangeReceiver> create(
      Provider<NotificationLogic> notificationLogicProvider) {
    return new TimeChangeReceiver_MembersInjector(notificationLogicProvider);
  }

  @Override
  public void injectMembers(TimeChangeReceiver instance) {
    // One provider lookup happens per injection, and nothing is cached in this injector.
    injectNotificationLogic(instance, notificationLogicProvider.get());
  }

  public static void injectNotificationLogic(TimeChangeReceiver instance,
      NotificationLogic notificationLogic) {
    instance.notificationLogic = notificationLogic;
  }
}
