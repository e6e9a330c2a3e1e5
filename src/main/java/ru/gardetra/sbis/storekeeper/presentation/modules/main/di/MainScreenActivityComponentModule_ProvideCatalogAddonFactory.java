/*
 * Supplies the catalog main screen addon by asking the module to build it from a catalog feature.
 * get pulls the feature from its provider and delegates to the static provideCatalogAddon. The
 * static method is also usable directly with an already resolved feature. No caching happens here;
 * in the main screen component this factory is wrapped in DoubleCheck, so the addon is built once
 * per component.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddon;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenActivityComponentModule_ProvideCatalogAddonFactory implements Factory<CatalogMainScreenAddon> {
  public final MainScreenActivityComponentModule module;

  public final Provider<CatalogFeature> catalogFeatureProvider;

  public MainScreenActivityComponentModule_ProvideCatalogAddonFactory(
      MainScreenActivityComponentModule module, Provider<CatalogFeature> catalogFeatureProvider) {
    this.module = module;
    this.catalogFeatureProvider = catalogFeatureProvider;
  }

  @Override
  public CatalogMainScreenAddon get() {
    // Calls catalogFeatureProvider.get on every call, so whether the feature is shared depends on
    // that provider. The component passes a memoized one.
    return provideCatalogAddon(module, catalogFeatureProvider.get());
  }

  public static MainScreenActivityComponentModule_ProvideCatalogAddonFactory create(
      MainScreenActivityComponentModule module, Provider<CatalogFeature> catalogFeatureProvider) {
    return new MainScreenActivityComponentModule_ProvideCatalogAddonFactory(module, catalogFeatureProvider);
  }

  public static CatalogMainScreenAddon provideCatalogAddon(MainScreenActivityComponentModule instance,
      CatalogFeature catalogFeature) {
    // Throws NullPointerException if the module's provideCatalogAddon returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogAddon(catalogFeature));
  }
}
