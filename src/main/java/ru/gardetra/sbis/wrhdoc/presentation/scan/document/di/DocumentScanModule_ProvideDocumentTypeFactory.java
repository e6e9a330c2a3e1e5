/*
 * Derives the DocumentType for the document scan screen from its DocumentScanContract.InitParams:
 * get() reads the init params from their provider and passes them to
 * DocumentScanModule.provideDocumentType. The result is checked for null but not stored, so each
 * get() repeats the module call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;

@DaggerGenerated
public final class DocumentScanModule_ProvideDocumentTypeFactory implements Factory<DocumentType> {
  public final DocumentScanModule module;

  public final Provider<DocumentScanContract.InitParams> initParamsProvider;

  public DocumentScanModule_ProvideDocumentTypeFactory(DocumentScanModule module,
      Provider<DocumentScanContract.InitParams> initParamsProvider) {
    this.module = module;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public DocumentType get() {
    return provideDocumentType(module, initParamsProvider.get());
  }

  public static DocumentScanModule_ProvideDocumentTypeFactory create(DocumentScanModule module,
      Provider<DocumentScanContract.InitParams> initParamsProvider) {
    return new DocumentScanModule_ProvideDocumentTypeFactory(module, initParamsProvider);
  }

  public static DocumentType provideDocumentType(DocumentScanModule instance,
      DocumentScanContract.InitParams initParams) {
    // A null return from the module method raises a NullPointerException here, so anything that
    // consumes DocumentType can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentType(initParams));
  }
}
