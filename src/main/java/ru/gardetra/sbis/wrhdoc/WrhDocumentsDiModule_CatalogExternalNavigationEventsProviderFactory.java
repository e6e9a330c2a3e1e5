/*
 * Dagger factory that builds the catalog external navigation events provider by passing a context
 * and a catalog feature to the module. Each get resolves both providers anew and calls the module
 * again, with no caching of its own. The static method lets callers that already hold both values
 * skip the providers.
 */
package ru.gardetra.sbis.wrhdoc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_CatalogExternalNavigationEventsProviderFactory implements Factory<CatalogExternalNavigationEventsProvider> {
  public final WrhDocumentsDiModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CatalogFeature> featureProvider;

  public WrhDocumentsDiModule_CatalogExternalNavigationEventsProviderFactory(
      WrhDocumentsDiModule module, Provider<Context> contextProvider,
      Provider<CatalogFeature> featureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public CatalogExternalNavigationEventsProvider get() {
    // The context is fetched before the feature, and if either provider throws, the module method
    // is not called.
    return catalogExternalNavigationEventsProvider(module, contextProvider.get(), featureProvider.get());
  }

  public static WrhDocumentsDiModule_CatalogExternalNavigationEventsProviderFactory create(
      WrhDocumentsDiModule module, Provider<Context> contextProvider,
      Provider<CatalogFeature> featureProvider) {
    return new WrhDocumentsDiModule_CatalogExternalNavigationEventsProviderFactory(module, contextProvider, featureProvider);
  }

  public static CatalogExternalNavigationEventsProvider catalogExternalNavigationEventsProvider(
      WrhDocumentsDiModule instance, Context context, CatalogFeature feature) {
    // A null from the module throws a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.catalogExternalNavigationEventsProvider(context, feature));
  }
}
