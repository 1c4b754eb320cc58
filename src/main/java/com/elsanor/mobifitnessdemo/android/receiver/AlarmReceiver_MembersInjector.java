/*
 * Assigns an AlarmReceiver its NotificationLogic from a Dagger provider. create stores the
 * provider, and injectMembers takes one value from it and writes it through the static setter into
 * the receiver's field.
 */
package com.elsanor.mobifitnessdemo.android.receiver;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<NotificationLogic> notificationLogicProvider;

  public AlarmReceiver_MembersInjector(Provider<NotificationLogic> notificationLogicProvider) {
    this.notificationLogicProvider = notificationLogicProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<NotificationLogic> notificationLogicProvider) {
    return new AlarmReceiver_MembersInjector(notificationLogicProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectNotificationLogic(instance, notificationLogicProvider.get());
  }

  public static void injectNotificationLogic(AlarmReceiver instance,
      NotificationLogic notificationLogic) {
    // The field is written directly with no null check, so the receiver holds exactly what the
    // provider gave.
    instance.notificationLogic = notificationLogic;
  }
}
