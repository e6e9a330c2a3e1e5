/*
 * Supplies a BarcodeFeature to the dependency graph by asking the catalog module for it. The
 * CatalogModuleDependencies it needs are fetched from the provider only when get() runs, not when
 * the factory is built. The static getBarcodeReaderFeature makes the actual module call, so a
 * component can also use it without holding a factory.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory implements Factory<BarcodeFeature> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory(CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // May return null: the module method is nullable, and no Preconditions check is applied here, so
  // callers must handle a missing feature.
  @Override
  @Nullable
  public BarcodeFeature get() {
    return getBarcodeReaderFeature(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory create(
      CatalogSingletonDiModule module, Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_GetBarcodeReaderFeatureFactory(module, dependenciesProvider);
  }

  @Nullable
  public static BarcodeFeature getBarcodeReaderFeature(CatalogSingletonDiModule instance,
      CatalogModuleDependencies dependencies) {
    return instance.getBarcodeReaderFeature(dependencies);
  }
}
