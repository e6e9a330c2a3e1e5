/*
 * Obtains a DocumentDataService by delegating to the provideDocumentDataService method of a
 * DocumentDataServiceDiModule instance. get resolves an AllDocumentsDataService and a DocumentType
 * from their providers. The static provideDocumentDataService then passes both to the module and
 * rejects a null result through Preconditions.checkNotNullFromProvides. The module, not this
 * factory, decides which object comes back.
 */
package ru.gardetra.sbis.wrhdoc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory implements Factory<DocumentDataService> {
  // Module instance kept for the factory's whole lifetime; every call goes through this same
  // object.
  public final DocumentDataServiceDiModule module;

  public final Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  public final Provider<DocumentType> documentTypeProvider;

  public DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory(
      DocumentDataServiceDiModule module,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<DocumentType> documentTypeProvider) {
    this.module = module;
    this.allDocumentsDataServiceProvider = allDocumentsDataServiceProvider;
    this.documentTypeProvider = documentTypeProvider;
  }

  @Override
  public DocumentDataService get() {
    // Both providers are read on each call, the data service first and then the document type, and
    // nothing is cached here.
    return provideDocumentDataService(module, allDocumentsDataServiceProvider.get(), documentTypeProvider.get());
  }

  public static DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory create(
      DocumentDataServiceDiModule module,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<DocumentType> documentTypeProvider) {
    return new DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory(module, allDocumentsDataServiceProvider, documentTypeProvider);
  }

  public static DocumentDataService provideDocumentDataService(DocumentDataServiceDiModule instance,
      AllDocumentsDataService allDocumentsDataService, DocumentType documentType) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentDataService(allDocumentsDataService, documentType));
  }
}
