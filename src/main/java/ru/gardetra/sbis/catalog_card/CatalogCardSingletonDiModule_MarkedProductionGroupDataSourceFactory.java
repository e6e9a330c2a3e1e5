/*
 * Provides a MarkedProductionGroupDataSource that depends on an InternalCatalogScopeChecker. get()
 * resolves the checker through checkerProvider and passes it to the module's
 * markedProductionGroupDataSource, then checks that the result is not null.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource;

@DaggerGenerated
public final class CatalogCardSingletonDiModule_MarkedProductionGroupDataSourceFactory implements Factory<MarkedProductionGroupDataSource> {
  public final CatalogCardSingletonDiModule module;

  /**
   * Resolved on each get() before the module is called, so an exception from this provider stops
   * the data source from being built.
   */
  public final Provider<InternalCatalogScopeChecker> checkerProvider;

  public CatalogCardSingletonDiModule_MarkedProductionGroupDataSourceFactory(
      CatalogCardSingletonDiModule module, Provider<InternalCatalogScopeChecker> checkerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public MarkedProductionGroupDataSource get() {
    return markedProductionGroupDataSource(module, checkerProvider.get());
  }

  public static CatalogCardSingletonDiModule_MarkedProductionGroupDataSourceFactory create(
      CatalogCardSingletonDiModule module,
      Provider<InternalCatalogScopeChecker> checkerProvider) {
    return new CatalogCardSingletonDiModule_MarkedProductionGroupDataSourceFactory(module, checkerProvider);
  }

  public static MarkedProductionGroupDataSource markedProductionGroupDataSource(
      CatalogCardSingletonDiModule module, InternalCatalogScopeChecker checker) {
    // A null result from the module raises NullPointerException, which keeps get() from returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.markedProductionGroupDataSource(checker));
  }
}
