/*
 * Sets the scheduleLogic field of a ScheduleAndroidService from a Dagger provider: create builds
 * the injector, and injectMembers draws a value and passes it to the static setter.
 */
package com.elsanor.mobifitnessdemo.android;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAndroidService_MembersInjector implements MembersInjector<ScheduleAndroidService> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ScheduleAndroidService_MembersInjector(Provider<ScheduleLogic> scheduleLogicProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  public static MembersInjector<ScheduleAndroidService> create(
      Provider<ScheduleLogic> scheduleLogicProvider) {
    return new ScheduleAndroidService_MembersInjector(scheduleLogicProvider);
  }

  @Override
  public void injectMembers(ScheduleAndroidService instance) {
    // The provider is asked once per injection, so a service injected again gets whatever
    // ScheduleLogic the provider returns at that time.
    injectScheduleLogic(instance, scheduleLogicProvider.get());
  }

  public static void injectScheduleLogic(ScheduleAndroidService instance,
      ScheduleLogic scheduleLogic) {
    instance.scheduleLogic = scheduleLogic;
  }
}
