/*
 * Produces a UserRecurrentsPresenter by pulling a UserRecurrentsPresenterImpl from its provider
 * and passing it through PresenterModule.userRecurrentsPresenter. The factory holds only the
 * module and the provider, so each get call asks the provider again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenter;
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_UserRecurrentsPresenterFactory implements Factory<UserRecurrentsPresenter> {
  private final PresenterModule module;

  private final Provider<UserRecurrentsPresenterImpl> implProvider;

  public PresenterModule_UserRecurrentsPresenterFactory(
      PresenterModule module, Provider<UserRecurrentsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRecurrentsPresenter get() {
    // Whether each call yields a new implementation object depends on how implProvider is scoped,
    // not on this class.
    return userRecurrentsPresenter(module, implProvider.get());
  }

  public static PresenterModule_UserRecurrentsPresenterFactory create(
      PresenterModule module, Provider<UserRecurrentsPresenterImpl> implProvider) {
    return new PresenterModule_UserRecurrentsPresenterFactory(module, implProvider);
  }

  /**
   * Callers that already hold an implementation can use this helper directly and still get the
   * same non-null check as get.
   */
  public static UserRecurrentsPresenter userRecurrentsPresenter(
      PresenterModule instance, UserRecurrentsPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(
        instance.userRecurrentsPresenter(impl));
  }
}
