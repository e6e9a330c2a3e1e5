/*
 * Dagger factory that builds the catalog stats feature from the document nomenclature data service
 * by way of the module. The service is pulled from its provider on each get, so whether features
 * share one service depends on how that provider is scoped.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_CatalogStatsFeatureFactory implements Factory<CatalogStatsFeature> {
  public final WrhDocumentsDiModule module;

  public final Provider<DocNomenclatureDataService> serviceProvider;

  public WrhDocumentsDiModule_CatalogStatsFeatureFactory(WrhDocumentsDiModule module,
      Provider<DocNomenclatureDataService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CatalogStatsFeature get() {
    return catalogStatsFeature(module, serviceProvider.get());
  }

  public static WrhDocumentsDiModule_CatalogStatsFeatureFactory create(
      WrhDocumentsDiModule module, Provider<DocNomenclatureDataService> serviceProvider) {
    return new WrhDocumentsDiModule_CatalogStatsFeatureFactory(module, serviceProvider);
  }

  public static CatalogStatsFeature catalogStatsFeature(WrhDocumentsDiModule instance,
      DocNomenclatureDataService service) {
    // Throws a NullPointerException if the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.catalogStatsFeature(service));
  }
}
