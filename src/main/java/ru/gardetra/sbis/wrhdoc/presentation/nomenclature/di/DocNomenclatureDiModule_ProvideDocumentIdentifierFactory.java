/*
 * Derives a DocumentIdentifier from the screen's DocNomenclatureContract.InitParams by passing
 * them to DocNomenclatureDiModule.provideDocumentIdentifier. The params are fetched from their
 * provider on every get(), so the identifier reflects whatever params the component holds at that
 * moment. Nothing is cached here, and a null identifier fails with a NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideDocumentIdentifierFactory implements Factory<DocumentIdentifier> {
  public final DocNomenclatureDiModule module;

  public final Provider<DocNomenclatureContract.InitParams> paramsProvider;

  public DocNomenclatureDiModule_ProvideDocumentIdentifierFactory(DocNomenclatureDiModule module,
      Provider<DocNomenclatureContract.InitParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public DocumentIdentifier get() {
    // DocNomenclatureDiModule_ProvideDocumentTypeFactory takes a provider of the same InitParams
    // type. When the component hands both factories one provider, the identifier and the type come
    // from the same parameters.
    return provideDocumentIdentifier(module, paramsProvider.get());
  }

  public static DocNomenclatureDiModule_ProvideDocumentIdentifierFactory create(
      DocNomenclatureDiModule module, Provider<DocNomenclatureContract.InitParams> paramsProvider) {
    return new DocNomenclatureDiModule_ProvideDocumentIdentifierFactory(module, paramsProvider);
  }

  /**
   * Static, so a caller that already holds the params can derive the identifier without a
   * Provider.
   */
  public static DocumentIdentifier provideDocumentIdentifier(DocNomenclatureDiModule instance,
      DocNomenclatureContract.InitParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentIdentifier(params));
  }
}
