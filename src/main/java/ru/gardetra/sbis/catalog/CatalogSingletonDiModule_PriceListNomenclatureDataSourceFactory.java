/*
 * Supplies a PriceListNomenclatureDataSource by passing CatalogModuleDependencies to the catalog
 * module. The dependencies are resolved from their provider each time get() is called. The static
 * helper makes the module call and returns its result unchecked.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory implements Factory<PriceListNomenclatureDataSource> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // The result is nullable and is returned as is, so code that injects this data source must cope
  // with its absence.
  @Override
  @Nullable
  public PriceListNomenclatureDataSource get() {
    return priceListNomenclatureDataSource(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory create(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_PriceListNomenclatureDataSourceFactory(module, dependenciesProvider);
  }

  // No Preconditions wrapper is used here, unlike the non-null bindings of the same module.
  @Nullable
  public static PriceListNomenclatureDataSource priceListNomenclatureDataSource(
      CatalogSingletonDiModule instance, CatalogModuleDependencies dependencies) {
    return instance.priceListNomenclatureDataSource(dependencies);
  }
}
