/*
 * Dagger-generated factory for ContentsNomenclatureDataService: get() obtains an Android Context
 * from its provider and passes it to the module, which builds the service; a null result is
 * rejected with NullPointerException.
 */
package ru.gardetra.sbis.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.ContentsNomenclatureDataService;

@DaggerGenerated
public final class CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory implements Factory<ContentsNomenclatureDataService> {
  public final CatalogSingletonDiModule module;

  /**
   * The Context is fetched from this provider at each get(), not at construction, so building the
   * factory does not call the provider at all.
   */
  public final Provider<Context> contextProvider;

  public CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory(
      CatalogSingletonDiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentsNomenclatureDataService get() {
    return contentsNomenclatureDataService(module, contextProvider.get());
  }

  public static ContentsNomenclatureDataService contentsNomenclatureDataService(
      CatalogSingletonDiModule module, Context context) {
    // Nothing is cached here; two get() calls ask the module twice.
    return Preconditions.checkNotNullFromProvides(module.contentsNomenclatureDataService(context));
  }

  public static CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory create(
      CatalogSingletonDiModule module, Provider<Context> contextProvider) {
    return new CatalogSingletonDiModule_ContentsNomenclatureDataServiceFactory(module, contextProvider);
  }
}
