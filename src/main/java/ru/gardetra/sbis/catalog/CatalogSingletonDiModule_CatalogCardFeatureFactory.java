/*
 * Dagger-generated factory that hands out the CatalogCardFeature built by the module's
 * catalogCardFeature method and rejects a null result; create() only wraps a given module.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature;

@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogCardFeatureFactory implements Factory<CatalogCardFeature> {
  public final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_CatalogCardFeatureFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogCardFeature get() {
    return catalogCardFeature(module);
  }

  /**
   * Asks the module again on every call, with no caching here, and throws NullPointerException if
   * the module returns null.
   */
  public static CatalogCardFeature catalogCardFeature(CatalogSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.catalogCardFeature());
  }

  public static CatalogSingletonDiModule_CatalogCardFeatureFactory create(
      CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_CatalogCardFeatureFactory(module);
  }
}
