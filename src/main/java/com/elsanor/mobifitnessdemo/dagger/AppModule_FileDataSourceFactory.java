/*
 * Yields FileDataSource instances from AppModule.fileDataSource, using the Context that the
 * injected Provider supplies at the moment get() runs.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FileDataSourceFactory implements Factory<FileDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_FileDataSourceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDataSource get() {
    // Context is resolved lazily here; building the factory does not call the Provider.
    return fileDataSource(module, contextProvider.get());
  }

  public static AppModule_FileDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_FileDataSourceFactory(module, contextProvider);
  }

  public static FileDataSource fileDataSource(AppModule instance, Context context) {
    // A null from the module method fails fast with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.fileDataSource(context));
  }
}
