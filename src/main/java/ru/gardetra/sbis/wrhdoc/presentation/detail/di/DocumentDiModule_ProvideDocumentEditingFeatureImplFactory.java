/*
 * Binds DocumentDetailsFeature through DocumentDiModule.provideDocumentEditingFeatureImpl. get()
 * obtains a DocumentDetailsFeatureImpl from its provider and passes it to the module method, and
 * callers asking for DocumentDetailsFeature receive that method's result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeatureImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideDocumentEditingFeatureImplFactory implements Factory<DocumentDetailsFeature> {
  public final DocumentDiModule module;

  // Supplies the concrete implementation. It is queried on each get(), so whether one instance is
  // reused depends on how this provider is scoped.
  public final Provider<DocumentDetailsFeatureImpl> implProvider;

  public DocumentDiModule_ProvideDocumentEditingFeatureImplFactory(DocumentDiModule module,
      Provider<DocumentDetailsFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DocumentDetailsFeature get() {
    return provideDocumentEditingFeatureImpl(module, implProvider.get());
  }

  public static DocumentDiModule_ProvideDocumentEditingFeatureImplFactory create(
      DocumentDiModule module, Provider<DocumentDetailsFeatureImpl> implProvider) {
    return new DocumentDiModule_ProvideDocumentEditingFeatureImplFactory(module, implProvider);
  }

  public static DocumentDetailsFeature provideDocumentEditingFeatureImpl(DocumentDiModule instance,
      DocumentDetailsFeatureImpl impl) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentEditingFeatureImpl(impl));
  }
}
