/*
 * Supplies the catalog feature from the module each time get is called. Reuse comes from the
 * DoubleCheck wrapper that the main screen component places around this factory.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenActivityComponentModule_ProvideCatalogFeatureFactory implements Factory<CatalogFeature> {
  public final MainScreenActivityComponentModule module;

  public MainScreenActivityComponentModule_ProvideCatalogFeatureFactory(
      MainScreenActivityComponentModule module) {
    this.module = module;
  }

  @Override
  public CatalogFeature get() {
    // Each call invokes the module method again; this class keeps no result.
    return provideCatalogFeature(module);
  }

  public static MainScreenActivityComponentModule_ProvideCatalogFeatureFactory create(
      MainScreenActivityComponentModule module) {
    return new MainScreenActivityComponentModule_ProvideCatalogFeatureFactory(module);
  }

  public static CatalogFeature provideCatalogFeature(MainScreenActivityComponentModule instance) {
    // A null from the module's provideCatalogFeature becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogFeature());
  }
}
