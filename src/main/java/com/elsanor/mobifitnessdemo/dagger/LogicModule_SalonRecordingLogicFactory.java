/*
 * Supplies a SalonRecordingLogic built by LogicModule.salonRecordingLogic from a ClubLogic and a
 * ServerApi. The constructor or create stores the module and two providers. get resolves both
 * dependencies when it is called, not when the factory is built, and forwards them to the static
 * salonRecordingLogic method. Every call repeats this with no caching, so the module decides
 * whether callers share one object.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_SalonRecordingLogicFactory implements Factory<SalonRecordingLogic> {
  private final LogicModule module;

  private final Provider<ClubLogic> clubLogicProvider;

  private final Provider<ServerApi> serverApiProvider;

  public LogicModule_SalonRecordingLogicFactory(LogicModule module,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerApi> serverApiProvider) {
    this.module = module;
    this.clubLogicProvider = clubLogicProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public SalonRecordingLogic get() {
    return salonRecordingLogic(module, clubLogicProvider.get(), serverApiProvider.get());
  }

  public static LogicModule_SalonRecordingLogicFactory create(LogicModule module,
      Provider<ClubLogic> clubLogicProvider, Provider<ServerApi> serverApiProvider) {
    return new LogicModule_SalonRecordingLogicFactory(module, clubLogicProvider, serverApiProvider);
  }

  public static SalonRecordingLogic salonRecordingLogic(LogicModule instance, ClubLogic clubLogic,
      ServerApi serverApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null binding therefore fails at injection time instead of later, where the logic is used.
    return Preconditions.checkNotNullFromProvides(instance.salonRecordingLogic(clubLogic, serverApi));
  }
}
