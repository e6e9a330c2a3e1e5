/*
 * Dagger factory that returns the module's document nomenclature data service on each get, with no
 * inputs and no caching of its own.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_DocNomenclatureDataServiceFactory implements Factory<DocNomenclatureDataService> {
  // The same module instance is reused for every get, so each call asks that one module.
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_DocNomenclatureDataServiceFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public DocNomenclatureDataService get() {
    return docNomenclatureDataService(module);
  }

  public static WrhDocumentsDiModule_DocNomenclatureDataServiceFactory create(
      WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_DocNomenclatureDataServiceFactory(module);
  }

  public static DocNomenclatureDataService docNomenclatureDataService(WrhDocumentsDiModule instance) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.docNomenclatureDataService());
  }
}
