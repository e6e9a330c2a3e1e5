/*
 * Supplies a BarcodeReceiveHandler by passing CatalogModuleDependencies to the catalog module's
 * getCatalogBarcodeReceiveHandler. The constructor and create only store the module and the
 * dependencies provider. Each get() then resolves the dependencies and goes through the static
 * helper, which makes the module call directly.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory implements Factory<BarcodeReceiveHandler> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // Null passes straight through, because the module method is nullable and nothing here checks
  // the result, so injection sites must accept null.
  @Override
  @Nullable
  public BarcodeReceiveHandler get() {
    return getCatalogBarcodeReceiveHandler(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory create(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_GetCatalogBarcodeReceiveHandlerFactory(module, dependenciesProvider);
  }

  @Nullable
  public static BarcodeReceiveHandler getCatalogBarcodeReceiveHandler(
      CatalogSingletonDiModule instance, CatalogModuleDependencies dependencies) {
    return instance.getCatalogBarcodeReceiveHandler(dependencies);
  }
}
