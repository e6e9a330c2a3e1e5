/*
 * Builds the DocumentListFilterOptionMapper binding from two inputs, the list's DocumentType and a
 * ResourceProvider. Both are pulled fresh from their providers on each get and passed to
 * DocumentListDiModule.provideDocumentListFilterOptionMapper. The mapper is not cached here, so
 * each get yields whatever the module method returns for that call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory implements Factory<DocumentListFilterOptionMapper> {
  public final DocumentListDiModule module;

  public final Provider<DocumentType> documentTypeProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory(
      DocumentListDiModule module, Provider<DocumentType> documentTypeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.documentTypeProvider = documentTypeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DocumentListFilterOptionMapper get() {
    // DocumentType is fetched before ResourceProvider. If fetching the type throws, the resource
    // provider is never asked.
    return provideDocumentListFilterOptionMapper(module, documentTypeProvider.get(), resourceProvider.get());
  }

  public static DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory create(
      DocumentListDiModule module, Provider<DocumentType> documentTypeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory(module, documentTypeProvider, resourceProvider);
  }

  public static DocumentListFilterOptionMapper provideDocumentListFilterOptionMapper(
      DocumentListDiModule instance, DocumentType documentType,
      ResourceProvider resourceProvider) {
    // A null from the module method becomes a NullPointerException at this point through
    // checkNotNullFromProvides, since the binding is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListFilterOptionMapper(documentType, resourceProvider));
  }
}
