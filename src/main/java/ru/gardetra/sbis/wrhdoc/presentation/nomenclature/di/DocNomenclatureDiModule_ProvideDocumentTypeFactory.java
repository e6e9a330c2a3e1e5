/*
 * Derives the DocumentType for the nomenclature screen by passing the
 * DocNomenclatureContract.InitParams, resolved fresh on each get(), to
 * DocNomenclatureDiModule.provideDocumentType. No value is kept between calls. A null type from
 * the module is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideDocumentTypeFactory implements Factory<DocumentType> {
  public final DocNomenclatureDiModule module;

  public final Provider<DocNomenclatureContract.InitParams> paramsProvider;

  public DocNomenclatureDiModule_ProvideDocumentTypeFactory(DocNomenclatureDiModule module,
      Provider<DocNomenclatureContract.InitParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public DocumentType get() {
    return provideDocumentType(module, paramsProvider.get());
  }

  public static DocNomenclatureDiModule_ProvideDocumentTypeFactory create(
      DocNomenclatureDiModule module, Provider<DocNomenclatureContract.InitParams> paramsProvider) {
    return new DocNomenclatureDiModule_ProvideDocumentTypeFactory(module, paramsProvider);
  }

  /**
   * Static, so a caller holding the params and the module can skip the Provider, while the null
   * check still applies.
   */
  public static DocumentType provideDocumentType(DocNomenclatureDiModule instance,
      DocNomenclatureContract.InitParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentType(params));
  }
}
