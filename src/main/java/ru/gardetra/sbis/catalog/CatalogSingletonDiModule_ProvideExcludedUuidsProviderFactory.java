/*
 * Supplies an ExcludedUuidsProvider by giving the catalog module the CatalogModuleDependencies
 * taken from its provider. Resolution happens on each get(), not at construction. The static
 * helper then calls provideExcludedUuidsProvider on the module and passes its result through
 * unchanged.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory implements Factory<ExcludedUuidsProvider> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // This binding is nullable, and since the result is not checked, a null from the module reaches
  // the injection site directly.
  @Override
  @Nullable
  public ExcludedUuidsProvider get() {
    return provideExcludedUuidsProvider(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory create(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideExcludedUuidsProviderFactory(module, dependenciesProvider);
  }

  // Static so a component can call the module without creating this factory; it adds no null
  // check.
  @Nullable
  public static ExcludedUuidsProvider provideExcludedUuidsProvider(CatalogSingletonDiModule instance,
      CatalogModuleDependencies dependencies) {
    return instance.provideExcludedUuidsProvider(dependencies);
  }
}
