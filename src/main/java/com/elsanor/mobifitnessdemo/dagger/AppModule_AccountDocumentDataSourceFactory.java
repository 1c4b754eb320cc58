/*
 * Supplies AccountDocumentDataSource objects to Dagger by handing a ServerApi and a FileDataSource
 * to AppModule.accountDocumentDataSource. The instance path (get) and the static path (create plus
 * accountDocumentDataSource) end in that same module call, and a null result is rejected rather
 * than returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AccountDocumentDataSourceFactory implements Factory<AccountDocumentDataSource> {
  private final AppModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Neither provider is touched in the constructor; both are resolved only inside get(), so
   * dependencies are looked up when an instance is requested.
   */
  private final Provider<FileDataSource> fileDataSourceProvider;

  public AppModule_AccountDocumentDataSourceFactory(AppModule module,
      Provider<ServerApi> serverApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public AccountDocumentDataSource get() {
    // Java evaluates arguments left to right, so ServerApi is obtained before FileDataSource;
    // nothing is cached, so every get() runs the module method again.
    return accountDocumentDataSource(module, serverApiProvider.get(), fileDataSourceProvider.get());
  }

  public static AppModule_AccountDocumentDataSourceFactory create(AppModule module,
      Provider<ServerApi> serverApiProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new AppModule_AccountDocumentDataSourceFactory(module, serverApiProvider, fileDataSourceProvider);
  }

  public static AccountDocumentDataSource accountDocumentDataSource(AppModule instance,
      ServerApi serverApi, FileDataSource fileDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.accountDocumentDataSource(serverApi, fileDataSource));
  }
}
