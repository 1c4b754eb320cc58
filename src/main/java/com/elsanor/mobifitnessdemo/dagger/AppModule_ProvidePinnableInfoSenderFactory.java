/*
 * Produces a PinnableInfoSender from a PinnableInfoController, feeding the output of one provider
 * into a module method; the controller is resolved at each get() call and the result must be
 * non-null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoController;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePinnableInfoSenderFactory
    implements Factory<PinnableInfoSender> {
  private final AppModule module;

  /**
   * Each get() call asks this provider again, so whether several senders share one controller
   * depends on how this provider is set up.
   */
  private final Provider<PinnableInfoController> controllerProvider;

  public AppModule_ProvidePinnableInfoSenderFactory(
      AppModule module, Provider<PinnableInfoController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PinnableInfoSender get() {
    return providePinnableInfoSender(module, controllerProvider.get());
  }

  public static AppModule_ProvidePinnableInfoSenderFactory create(
      AppModule module, Provider<PinnableInfoController> controllerProvider) {
    return new AppModule_ProvidePinnableInfoSenderFactory(module, controllerProvider);
  }

  public static PinnableInfoSender providePinnableInfoSender(
      AppModule instance, PinnableInfoController controller) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePinnableInfoSender(controller));
  }
}
