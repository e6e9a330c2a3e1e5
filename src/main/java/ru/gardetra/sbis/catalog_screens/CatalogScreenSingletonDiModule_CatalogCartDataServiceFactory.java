/*
 * Supplies CatalogCartDataService to a Dagger graph by passing an Android Context and a
 * CatalogDataService to the module's catalogCartDataService method; both are taken from providers
 * on each request. get() keeps no cached result, so every call goes through the module again. The
 * static helper can also be called directly with ready arguments.
 */
package ru.gardetra.sbis.catalog_screens;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory implements Factory<CatalogCartDataService> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CatalogDataService> catalogDataServiceProvider;

  public CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory(
      CatalogScreenSingletonDiModule module, Provider<Context> contextProvider,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public CatalogCartDataService get() {
    // Both providers are read in argument order, Context first, each time an instance is
    // requested.
    return catalogCartDataService(module, contextProvider.get(), catalogDataServiceProvider.get());
  }

  public static CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory create(
      CatalogScreenSingletonDiModule module, Provider<Context> contextProvider,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    return new CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory(module, contextProvider, catalogDataServiceProvider);
  }

  public static CatalogCartDataService catalogCartDataService(
      CatalogScreenSingletonDiModule instance, Context context,
      CatalogDataService catalogDataService) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.catalogCartDataService(context, catalogDataService));
  }
}
