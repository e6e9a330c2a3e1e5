/*
 * Dagger-generated factory for CatalogCartDataSource: on each get() it resolves the module
 * dependencies and the cart data service from their providers, then lets the module combine them.
 * A null from the module fails immediately instead of reaching the consumer.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource;

@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogCartDataSourceFactory implements Factory<CatalogCartDataSource> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public final Provider<CatalogCartDataService> cartDataServiceProvider;

  public CatalogSingletonDiModule_CatalogCartDataSourceFactory(CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider,
      Provider<CatalogCartDataService> cartDataServiceProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
    this.cartDataServiceProvider = cartDataServiceProvider;
  }

  @Override
  public CatalogCartDataSource get() {
    // Both providers are called at this moment, in argument order, so each get() uses whatever
    // instances they return now; this factory caches nothing, and a failing provider stops the
    // call before the module is reached.
    return catalogCartDataSource(module, dependenciesProvider.get(), cartDataServiceProvider.get());
  }

  public static CatalogCartDataSource catalogCartDataSource(CatalogSingletonDiModule module,
      CatalogModuleDependencies dependencies, CatalogCartDataService dataService) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // data source.
    return Preconditions.checkNotNullFromProvides(module.catalogCartDataSource(dependencies, dataService));
  }

  public static CatalogSingletonDiModule_CatalogCartDataSourceFactory create(
      CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> dependenciesProvider,
      Provider<CatalogCartDataService> cartDataServiceProvider) {
    return new CatalogSingletonDiModule_CatalogCartDataSourceFactory(module, dependenciesProvider, cartDataServiceProvider);
  }
}
