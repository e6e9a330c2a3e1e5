/*
 * Turns a DocType into the DocumentType binding by delegating to
 * DocumentListDiModule.documentType. get pulls the DocType from its provider on every call, so the
 * conversion reruns each time rather than being cached here.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_DocumentTypeFactory implements Factory<DocumentType> {
  public final DocumentListDiModule module;

  public final Provider<DocType> docTypeProvider;

  public DocumentListDiModule_DocumentTypeFactory(DocumentListDiModule module,
      Provider<DocType> docTypeProvider) {
    this.module = module;
    this.docTypeProvider = docTypeProvider;
  }

  @Override
  public DocumentType get() {
    return documentType(module, docTypeProvider.get());
  }

  public static DocumentListDiModule_DocumentTypeFactory create(DocumentListDiModule module,
      Provider<DocType> docTypeProvider) {
    return new DocumentListDiModule_DocumentTypeFactory(module, docTypeProvider);
  }

  public static DocumentType documentType(DocumentListDiModule instance, DocType docType) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable. A null mapping therefore surfaces at injection
    // time, not later when the value is used.
    return Preconditions.checkNotNullFromProvides(instance.documentType(docType));
  }
}
