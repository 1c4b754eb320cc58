/*
 * Supplies CoursesLogic, which LogicModule.courseLogic builds from a ServerApi and a ClubLogic
 * that get() fetches from their providers. Each request for CoursesLogic therefore also resolves a
 * ClubLogic, new or shared depending on that provider's scope.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_CourseLogicFactory implements Factory<CoursesLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Resolved only inside get(); this is where CoursesLogic gets its ClubLogic dependency.
   */
  private final Provider<ClubLogic> clubLogicProvider;

  public LogicModule_CourseLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public CoursesLogic get() {
    // ServerApi is fetched before ClubLogic, following Java's left-to-right argument order.
    return courseLogic(module, serverApiProvider.get(), clubLogicProvider.get());
  }

  public static LogicModule_CourseLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ClubLogic> clubLogicProvider) {
    return new LogicModule_CourseLogicFactory(module, serverApiProvider, clubLogicProvider);
  }

  public static CoursesLogic courseLogic(LogicModule instance, ServerApi serverApi,
      ClubLogic clubLogic) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.courseLogic(serverApi, clubLogic));
  }
}
