/*
 * Dagger-generated factory that asks the module for a CatalogScreensFeature on each get() and
 * rejects a null result; create() and the constructor only store the module.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature;

@DaggerGenerated
public final class CatalogSingletonDiModule_CatalogScreensFeatureFactory implements Factory<CatalogScreensFeature> {
  public final CatalogSingletonDiModule module;

  public CatalogSingletonDiModule_CatalogScreensFeatureFactory(CatalogSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CatalogScreensFeature get() {
    return catalogScreensFeature(module);
  }

  /**
   * Usable without a factory instance: it calls the module directly and throws
   * NullPointerException if that returns null.
   */
  public static CatalogScreensFeature catalogScreensFeature(CatalogSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.catalogScreensFeature());
  }

  public static CatalogSingletonDiModule_CatalogScreensFeatureFactory create(
      CatalogSingletonDiModule module) {
    return new CatalogSingletonDiModule_CatalogScreensFeatureFactory(module);
  }
}
