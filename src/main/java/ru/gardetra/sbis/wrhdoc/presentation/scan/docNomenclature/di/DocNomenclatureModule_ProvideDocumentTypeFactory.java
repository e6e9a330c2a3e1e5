/*
 * Supplies a DocumentType by pulling a Document from its provider and handing it to
 * DocNomenclatureModule.provideDocumentType. Each get() call asks the provider again and calls the
 * module method again, so nothing is cached here.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;

@DaggerGenerated
public final class DocNomenclatureModule_ProvideDocumentTypeFactory implements Factory<DocumentType> {
  public final DocNomenclatureModule module;

  public final Provider<Document> documentProvider;

  public DocNomenclatureModule_ProvideDocumentTypeFactory(DocNomenclatureModule module,
      Provider<Document> documentProvider) {
    this.module = module;
    this.documentProvider = documentProvider;
  }

  @Override
  public DocumentType get() {
    return provideDocumentType(module, documentProvider.get());
  }

  public static DocNomenclatureModule_ProvideDocumentTypeFactory create(DocNomenclatureModule module,
      Provider<Document> documentProvider) {
    return new DocNomenclatureModule_ProvideDocumentTypeFactory(module, documentProvider);
  }

  public static DocumentType provideDocumentType(DocNomenclatureModule instance,
      Document document) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null DocumentType.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentType(document));
  }
}
