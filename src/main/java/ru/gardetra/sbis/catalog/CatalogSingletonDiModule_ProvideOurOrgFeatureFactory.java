/*
 * Provides an OurOrgFeature by calling the catalog module's provideOurOrgFeature with
 * CatalogModuleDependencies. The dependencies provider is queried each time get() is invoked. The
 * static helper performs the module call and returns the result without any null check.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideOurOrgFeatureFactory implements Factory<OurOrgFeature> {
  public final CatalogSingletonDiModule module;

  public final Provider<CatalogModuleDependencies> dependenciesProvider;

  public CatalogSingletonDiModule_ProvideOurOrgFeatureFactory(CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // May return null, because both the module method and this method are nullable and nothing
  // checks the value.
  @Override
  @Nullable
  public OurOrgFeature get() {
    return provideOurOrgFeature(module, dependenciesProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideOurOrgFeatureFactory create(
      CatalogSingletonDiModule module,
      Provider<CatalogModuleDependencies> dependenciesProvider) {
    return new CatalogSingletonDiModule_ProvideOurOrgFeatureFactory(module, dependenciesProvider);
  }

  @Nullable
  public static OurOrgFeature provideOurOrgFeature(CatalogSingletonDiModule instance,
      CatalogModuleDependencies dependencies) {
    return instance.provideOurOrgFeature(dependencies);
  }
}
