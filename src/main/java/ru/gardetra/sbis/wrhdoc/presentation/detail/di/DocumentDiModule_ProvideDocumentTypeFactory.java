/*
 * Derives a DocumentType for a Dagger graph from the document's identifier and its
 * NewDocumentInfo. get() resolves both providers and passes them to
 * DocumentDiModule.provideDocumentType, which chooses the type.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideDocumentTypeFactory implements Factory<DocumentType> {
  public final DocumentDiModule module;

  // Resolved before infoProvider on each get(), and both values always reach the module together.
  public final Provider<DocumentIdentifier> identifierProvider;

  public final Provider<NewDocumentInfo> infoProvider;

  public DocumentDiModule_ProvideDocumentTypeFactory(DocumentDiModule module,
      Provider<DocumentIdentifier> identifierProvider, Provider<NewDocumentInfo> infoProvider) {
    this.module = module;
    this.identifierProvider = identifierProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public DocumentType get() {
    // The type is computed again on every call, so a change in what either provider returns can
    // lead to a different DocumentType.
    return provideDocumentType(module, identifierProvider.get(), infoProvider.get());
  }

  public static DocumentDiModule_ProvideDocumentTypeFactory create(DocumentDiModule module,
      Provider<DocumentIdentifier> identifierProvider, Provider<NewDocumentInfo> infoProvider) {
    return new DocumentDiModule_ProvideDocumentTypeFactory(module, identifierProvider, infoProvider);
  }

  public static DocumentType provideDocumentType(DocumentDiModule instance,
      DocumentIdentifier identifier, NewDocumentInfo newDocumentInfo) {
    // DocumentType must be non-null: a null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentType(identifier, newDocumentInfo));
  }
}
