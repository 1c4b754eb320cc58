/*
 * Supplies a ShoppingLogic, the type this Factory is declared for, by resolving a
 * NomenclatureDataSource from its provider and passing it to LogicModule.nomenclatureLogic. The
 * static helper and the module method are named nomenclatureLogic even though the result type is
 * ShoppingLogic. The module result is null-checked before it is returned.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogicModule_NomenclatureLogicFactory implements Factory<ShoppingLogic> {
  private final LogicModule module;

  private final Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  public LogicModule_NomenclatureLogicFactory(LogicModule module,
      Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    this.module = module;
    this.nomenclatureDataSourceProvider = nomenclatureDataSourceProvider;
  }

  @Override
  public ShoppingLogic get() {
    // The data source is resolved lazily, once per call.
    return nomenclatureLogic(module, nomenclatureDataSourceProvider.get());
  }

  public static LogicModule_NomenclatureLogicFactory create(LogicModule module,
      Provider<NomenclatureDataSource> nomenclatureDataSourceProvider) {
    return new LogicModule_NomenclatureLogicFactory(module, nomenclatureDataSourceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static ShoppingLogic nomenclatureLogic(LogicModule instance,
      NomenclatureDataSource nomenclatureDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.nomenclatureLogic(nomenclatureDataSource));
  }
}
