/*
 * Sets the scheduleLogic field of a ScheduleJobService from a Dagger provider: injectMembers gets
 * one ScheduleLogic and passes it to the static setter, which assigns the field.
 */
package com.elsanor.mobifitnessdemo.android.job;

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleJobService_MembersInjector implements MembersInjector<ScheduleJobService> {
  private final Provider<ScheduleLogic> scheduleLogicProvider;

  public ScheduleJobService_MembersInjector(Provider<ScheduleLogic> scheduleLogicProvider) {
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  public static MembersInjector<ScheduleJobService> create(
      Provider<ScheduleLogic> scheduleLogicProvider) {
    return new ScheduleJobService_MembersInjector(scheduleLogicProvider);
  }

  @Override
  public void injectMembers(ScheduleJobService instance) {
    // The provider is asked on each injection, so a service injected twice gets whatever value the
    // provider returns the second time.
    injectScheduleLogic(instance, scheduleLogicProvider.get());
  }

  public static void injectScheduleLogic(ScheduleJobService instance,
      ScheduleLogic scheduleLogic) {
    instance.scheduleLogic = scheduleLogic;
  }
}
