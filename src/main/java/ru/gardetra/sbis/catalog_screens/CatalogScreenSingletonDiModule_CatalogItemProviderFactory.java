/*
 * Builds a CatalogItemProvider for a Dagger graph. It pulls a CatalogDataService from its provider
 * at request time and passes it to the module's catalogItemProvider method.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_CatalogItemProviderFactory implements Factory<CatalogItemProvider> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<CatalogDataService> catalogDataServiceProvider;

  public CatalogScreenSingletonDiModule_CatalogItemProviderFactory(
      CatalogScreenSingletonDiModule module,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    this.module = module;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public CatalogItemProvider get() {
    // Nothing is cached here: two calls to get() invoke the module twice, so sharing one instance
    // depends on how this factory is wrapped.
    return catalogItemProvider(module, catalogDataServiceProvider.get());
  }

  public static CatalogScreenSingletonDiModule_CatalogItemProviderFactory create(
      CatalogScreenSingletonDiModule module,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    // Equivalent to calling the public constructor with the same arguments.
    return new CatalogScreenSingletonDiModule_CatalogItemProviderFactory(module, catalogDataServiceProvider);
  }

  public static CatalogItemProvider catalogItemProvider(CatalogScreenSingletonDiModule instance,
      CatalogDataService catalogDataService) {
    // Fails with NullPointerException when the module returns null, which keeps the provided type
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.catalogItemProvider(catalogDataService));
  }
}
