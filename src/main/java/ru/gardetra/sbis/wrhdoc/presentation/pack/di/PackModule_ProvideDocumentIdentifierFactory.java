/*
 * Derives a DocumentIdentifier from DocNomenclatureContract.InitParams by calling
 * PackModule.provideDocumentIdentifier. get() resolves the init params on every call and computes
 * the identifier again, so the result follows whatever the init params provider returns.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;

@DaggerGenerated
public final class PackModule_ProvideDocumentIdentifierFactory implements Factory<DocumentIdentifier> {
  public final PackModule module;

  public final Provider<DocNomenclatureContract.InitParams> initParamsProvider;

  public PackModule_ProvideDocumentIdentifierFactory(PackModule module,
      Provider<DocNomenclatureContract.InitParams> initParamsProvider) {
    this.module = module;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public DocumentIdentifier get() {
    return provideDocumentIdentifier(module, initParamsProvider.get());
  }

  public static PackModule_ProvideDocumentIdentifierFactory create(PackModule module,
      Provider<DocNomenclatureContract.InitParams> initParamsProvider) {
    return new PackModule_ProvideDocumentIdentifierFactory(module, initParamsProvider);
  }

  public static DocumentIdentifier provideDocumentIdentifier(PackModule instance,
      DocNomenclatureContract.InitParams initParams) {
    // A null from the module method raises a NullPointerException here. The result is the type
    // that PackModule_ProvideSerialNumberBlockFeatureFactory takes as its document id.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentIdentifier(initParams));
  }
}
