/*
 * Supplies the RouterNavigationEvent used on the sale screen. get() resolves another
 * RouterNavigationEvent, the ExternalNavigationEvents and the CatalogListViewConfig, then passes
 * all three to CatalogSaleDiModule.provideRouter. The result has the same type as the router it
 * receives, so the module derives the sale router from an existing router binding plus the two
 * extra inputs. A null result is rejected.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;

@DaggerGenerated
public final class CatalogSaleDiModule_ProvideRouterFactory implements Factory<RouterNavigationEvent> {
  public final CatalogSaleDiModule diModule;

  /**
   * Input router of the same type this factory produces; if it resolved back to this factory,
   * get() would call itself through the provider without end.
   */
  public final Provider<RouterNavigationEvent> routerNavigationEventProvider;

  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider;

  public CatalogSaleDiModule_ProvideRouterFactory(CatalogSaleDiModule diModule,
      Provider<RouterNavigationEvent> routerNavigationEventProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider) {
    this.diModule = diModule;
    this.routerNavigationEventProvider = routerNavigationEventProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.catalogListViewConfigProvider = catalogListViewConfigProvider;
  }

  @Override
  public RouterNavigationEvent get() {
    // Providers are resolved in argument order: input router, then external navigation events,
    // then view config, each once per call.
    return provideRouter(diModule, routerNavigationEventProvider.get(), externalNavigationEventsProvider.get(), catalogListViewConfigProvider.get());
  }

  public static CatalogSaleDiModule_ProvideRouterFactory create(CatalogSaleDiModule diModule,
      Provider<RouterNavigationEvent> routerNavigationEventProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<CatalogFeature.CatalogListViewConfig> catalogListViewConfigProvider) {
    return new CatalogSaleDiModule_ProvideRouterFactory(diModule, routerNavigationEventProvider, externalNavigationEventsProvider, catalogListViewConfigProvider);
  }

  /**
   * Static path that takes already-resolved values, so a caller holding them can skip the
   * providers; the null check still applies.
   */
  public static RouterNavigationEvent provideRouter(CatalogSaleDiModule instance,
      RouterNavigationEvent routerNavigationEvent,
      ExternalNavigationEvents externalNavigationEvents,
      CatalogFeature.CatalogListViewConfig catalogListViewConfig) {
    // checkNotNullFromProvides turns a null from provideRouter into a NullPointerException here,
    // before the value can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(routerNavigationEvent, externalNavigationEvents, catalogListViewConfig));
  }
}
