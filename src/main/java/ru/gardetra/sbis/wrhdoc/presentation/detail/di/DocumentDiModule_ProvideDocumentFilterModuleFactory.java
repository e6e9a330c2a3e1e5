/*
 * Turns DocumentDiModule.provideDocumentFilterModule into a Dagger factory for
 * DocNomFilterModuleContract; get() delegates to the held module and needs no other dependencies.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideDocumentFilterModuleFactory implements Factory<DocNomFilterModuleContract> {
  public final DocumentDiModule module;

  public DocumentDiModule_ProvideDocumentFilterModuleFactory(DocumentDiModule module) {
    this.module = module;
  }

  @Override
  public DocNomFilterModuleContract get() {
    // Each call goes back to the module, so nothing here keeps a contract returned earlier.
    return provideDocumentFilterModule(module);
  }

  public static DocumentDiModule_ProvideDocumentFilterModuleFactory create(
      DocumentDiModule module) {
    return new DocumentDiModule_ProvideDocumentFilterModuleFactory(module);
  }

  public static DocNomFilterModuleContract provideDocumentFilterModule(DocumentDiModule instance) {
    // A null contract from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFilterModule());
  }
}
