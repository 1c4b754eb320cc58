/*
 * Builds DepositLogic by resolving a ServerApi and a SerializedDataStorage from their providers
 * and handing both to LogicModule.depositLogic, then rejecting a null result. Construction only
 * stores references. Resolving happens inside get(), so both dependencies are fetched lazily and
 * fetched again on every call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_DepositLogicFactory implements Factory<DepositLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<SerializedDataStorage> serializedDataStorageProvider;

  public LogicModule_DepositLogicFactory(LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<SerializedDataStorage> serializedDataStorageProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.serializedDataStorageProvider = serializedDataStorageProvider;
  }

  @Override
  public DepositLogic get() {
    // The ServerApi provider is queried before the storage provider, in the parameter order of the
    // module method; if either provider throws, the module method is never reached.
    return depositLogic(module, serverApiProvider.get(), serializedDataStorageProvider.get());
  }

  public static LogicModule_DepositLogicFactory create(LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<SerializedDataStorage> serializedDataStorageProvider) {
    return new LogicModule_DepositLogicFactory(module, serverApiProvider, serializedDataStorageProvider);
  }

  /**
   * Works for callers that already hold both dependencies; a null from LogicModule.depositLogic
   * raises NullPointerException instead of being returned.
   */
  public static DepositLogic depositLogic(LogicModule instance, ServerApi serverApi,
      SerializedDataStorage serializedDataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.depositLogic(serverApi, serializedDataStorage));
  }
}
