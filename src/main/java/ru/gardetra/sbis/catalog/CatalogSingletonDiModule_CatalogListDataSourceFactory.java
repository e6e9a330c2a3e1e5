/*
 * Dagger-generated factory for CatalogListDataSource. Each get() pulls five inputs from their
 * providers (module dependencies, catalog data service, price list nomenclature source, current
 * warehouse and excluded UUIDs) and hands them with the module to the static
 * catalogListDataSource, which calls the module's method and rejects a null result. The factory
 * keeps no instance of its own, so any reuse of one data source must come from outside it.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;

@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogListDataSourceFactory implements Factory<CatalogListDataSource> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public final Provider<CatalogDataService> dataServiceProvider;

  public final Provider<PriceListNomenclatureDataSource> priceListDataSourceProvider;

  /**
   * Only the provider is stored, so the warehouse provider is obtained anew on each get() rather
   * than fixed when the factory is built.
   */
  public final Provider<CurrentWarehouseProvider> currentWarehouseProvider;

  public final Provider<ExcludedUuidsProvider> excludedUuidsProvider;

  public CatalogSingletonDiModule_CatalogListDataSourceFactory(CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider,
      Provider<CatalogDataService> dataServiceProvider,
      Provider<PriceListNomenclatureDataSource> priceListDataSourceProvider,
      Provider<CurrentWarehouseProvider> currentWarehouseProvider,
      Provider<ExcludedUuidsProvider> excludedUuidsProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.priceListDataSourceProvider = priceListDataSourceProvider;
    this.currentWarehouseProvider = currentWarehouseProvider;
    this.excludedUuidsProvider = excludedUuidsProvider;
  }

  @Override
  public CatalogListDataSource get() {
    // Providers are called left to right in the order the module method takes its parameters; a
    // provider that throws stops the chain before the module is reached.
    return catalogListDataSource(module, dependenciesProvider.get(), dataServiceProvider.get(), priceListDataSourceProvider.get(), currentWarehouseProvider.get(), excludedUuidsProvider.get());
  }

  public static CatalogListDataSource catalogListDataSource(CatalogSingletonDiModule module,
      CatalogModuleDependencies dependencies, CatalogDataService dataService,
      PriceListNomenclatureDataSource priceListDataSource,
      CurrentWarehouseProvider currentWarehouse, ExcludedUuidsProvider excludedUuids) {
    // A null from the module throws NullPointerException here rather than being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.catalogListDataSource(dependencies, dataService, priceListDataSource, currentWarehouse, excludedUuids));
  }

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public static CatalogSingletonDiModule_CatalogListDataSourceFactory create(
      CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> dependenciesProvider,
      Provider<CatalogDataService> dataServiceProvider,
      Provider<PriceListNomenclatureDataSource> priceListDataSourceProvider,
      Provider<CurrentWarehouseProvider> currentWarehouseProvider,
      Provider<ExcludedUuidsProvider> excludedUuidsProvider) {
    return new CatalogSingletonDiModule_CatalogListDataSourceFactory(module, dependenciesProvider, dataServiceProvider, priceListDataSourceProvider, currentWarehouseProvider, excludedUuidsProvider);
  }
}
