/*
 * Supplies an AddDocNomenclatureFeature that may be null. The module method receives the list's
 * DocumentType and a Lazy wrapper around the feature's own provider, and decides from those what
 * to return. Unlike the other DocumentListDiModule factories here, the result is passed through
 * without a null check, because the binding is marked @Nullable.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory implements Factory<AddDocNomenclatureFeature> {
  public final DocumentListDiModule module;

  public final Provider<DocumentType> documentTypeProvider;

  // Provider for the feature itself. It is never called directly here, only wrapped in a Lazy, so
  // the feature is fetched only if the module calls get on that Lazy.
  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureLazyProvider;

  public DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory(DocumentListDiModule module,
      Provider<DocumentType> documentTypeProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureLazyProvider) {
    this.module = module;
    this.documentTypeProvider = documentTypeProvider;
    this.addDocNomenclatureFeatureLazyProvider = addDocNomenclatureFeatureLazyProvider;
  }

  @Override
  @Nullable
  public AddDocNomenclatureFeature get() {
    // DoubleCheck.lazy creates a new Lazy on each get call. Within one Lazy, the first get fetches
    // from the provider and later gets return the same value, but separate calls to this method
    // share nothing.
    return provideAddDocNomenclatureFeature(module, documentTypeProvider.get(), DoubleCheck.lazy(addDocNomenclatureFeatureLazyProvider));
  }

  public static DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory create(
      DocumentListDiModule module, Provider<DocumentType> documentTypeProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureLazyProvider) {
    return new DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory(module, documentTypeProvider, addDocNomenclatureFeatureLazyProvider);
  }

  @Nullable
  public static AddDocNomenclatureFeature provideAddDocNomenclatureFeature(
      DocumentListDiModule instance, DocumentType documentType,
      Lazy<AddDocNomenclatureFeature> addDocNomenclatureFeatureLazy) {
    return instance.provideAddDocNomenclatureFeature(documentType, addDocNomenclatureFeatureLazy);
  }
}
