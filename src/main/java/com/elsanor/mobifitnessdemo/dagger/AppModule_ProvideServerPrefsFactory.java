/*
 * Hands a Context from its provider to AppModule.provideServerPrefs and returns the ServerPrefs,
 * throwing NullPointerException if the module gives null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServerPrefsFactory implements Factory<ServerPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideServerPrefsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A new Context lookup and module call happen on every invocation; nothing is memoized in this
   * class.
   */
  @Override
  public ServerPrefs get() {
    return provideServerPrefs(module, contextProvider.get());
  }

  /**
   * Construction is cheap and has no side effects; the module is not touched until get() runs.
   */
  public static AppModule_ProvideServerPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideServerPrefsFactory(module, contextProvider);
  }

  public static ServerPrefs provideServerPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerPrefs(context));
  }
}
