/*
 * Exposes a NomenclatureDataSourceImpl through the NomenclatureDataSource interface type. get()
 * takes the impl from its Provider, hands it to AppModule.nomenclatureDataSource and returns the
 * result after a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.datasource.NomenclatureDataSourceImpl;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NomenclatureDataSourceFactory implements Factory<NomenclatureDataSource> {
  private final AppModule module;

  /**
   * Supplies the concrete impl type; the module method decides what is returned under the
   * interface type.
   */
  private final Provider<NomenclatureDataSourceImpl> implProvider;

  public AppModule_NomenclatureDataSourceFactory(AppModule module,
      Provider<NomenclatureDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NomenclatureDataSource get() {
    // The impl is requested from its Provider on every call; this factory adds no caching of its
    // own.
    return nomenclatureDataSource(module, implProvider.get());
  }

  public static AppModule_NomenclatureDataSourceFactory create(AppModule module,
      Provider<NomenclatureDataSourceImpl> implProvider) {
    return new AppModule_NomenclatureDataSourceFactory(module, implProvider);
  }

  public static NomenclatureDataSource nomenclatureDataSource(AppModule instance,
      NomenclatureDataSourceImpl impl) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureDataSource(impl));
  }
}
