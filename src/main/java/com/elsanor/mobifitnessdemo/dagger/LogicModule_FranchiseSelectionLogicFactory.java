/*
 * Creates FranchiseSelectionLogic from a ServerApi, ServerPrefs and CustomerProperties. Each is
 * drawn from its provider when get() is called and passed by position to
 * LogicModule.franchiseSelectionLogic. The module's return value goes through
 * checkNotNullFromProvides, so a null ends in a NullPointerException. No state beyond the module
 * and the three providers is kept, and nothing is cached between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_FranchiseSelectionLogicFactory implements Factory<FranchiseSelectionLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Stores references only; the three providers are not queried until get() runs.
   */
  public LogicModule_FranchiseSelectionLogicFactory(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public FranchiseSelectionLogic get() {
    // Provider calls follow parameter order: serverApi, serverPrefs, customerProperties. A failure
    // in an earlier provider stops the later ones from being asked.
    return franchiseSelectionLogic(module, serverApiProvider.get(), serverPrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static LogicModule_FranchiseSelectionLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider, Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new LogicModule_FranchiseSelectionLogicFactory(module, serverApiProvider, serverPrefsProvider, customerPropertiesProvider);
  }

  /**
   * Static path for callers that already hold the three values; it skips the providers but keeps
   * the null check.
   */
  public static FranchiseSelectionLogic franchiseSelectionLogic(LogicModule instance,
      ServerApi serverApi, ServerPrefs serverPrefs, CustomerProperties customerProperties) {
    return Preconditions.checkNotNullFromProvides(instance.franchiseSelectionLogic(serverApi, serverPrefs, customerProperties));
  }
}
