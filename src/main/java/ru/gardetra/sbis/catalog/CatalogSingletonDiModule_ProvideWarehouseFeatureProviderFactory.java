/*
 * Provides a WarehouseFeature by passing CatalogModuleDependencies, resolved from their provider
 * on every get(), to the module's provideWarehouseFeatureProvider. The constructor and create only
 * keep references. All real work is the single forwarded call in the static helper.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory implements Factory<WarehouseFeature> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // The feature is nullable and returned unchecked, so dependents must tolerate a null
  // WarehouseFeature.
  @Override
  @Nullable
  public WarehouseFeature get() {
    return provideWarehouseFeatureProvider(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory create(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideWarehouseFeatureProviderFactory(module, dependenciesProvider);
  }

  // Unlike the Context-based bindings in this module, this one has no Preconditions check, so a
  // null result is allowed.
  @Nullable
  public static WarehouseFeature provideWarehouseFeatureProvider(CatalogSingletonDiModule instance,
      CatalogModuleDependencies dependencies) {
    return instance.provideWarehouseFeatureProvider(dependencies);
  }
}
