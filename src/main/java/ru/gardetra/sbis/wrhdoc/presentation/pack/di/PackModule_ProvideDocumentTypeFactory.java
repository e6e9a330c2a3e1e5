/*
 * Derives a DocumentType from the same DocNomenclatureContract.InitParams type through
 * PackModule.provideDocumentType. The init params are resolved on each get() call and passed
 * straight to the module.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;

@DaggerGenerated
public final class PackModule_ProvideDocumentTypeFactory implements Factory<DocumentType> {
  public final PackModule module;

  public final Provider<DocNomenclatureContract.InitParams> initParamsProvider;

  public PackModule_ProvideDocumentTypeFactory(PackModule module,
      Provider<DocNomenclatureContract.InitParams> initParamsProvider) {
    this.module = module;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public DocumentType get() {
    // Because nothing is cached, two calls yield two results from the module, and they are equal
    // only if the module makes them so.
    return provideDocumentType(module, initParamsProvider.get());
  }

  public static PackModule_ProvideDocumentTypeFactory create(PackModule module,
      Provider<DocNomenclatureContract.InitParams> initParamsProvider) {
    return new PackModule_ProvideDocumentTypeFactory(module, initParamsProvider);
  }

  public static DocumentType provideDocumentType(PackModule instance,
      DocNomenclatureContract.InitParams initParams) {
    // checkNotNullFromProvides turns a null result into a NullPointerException at injection time,
    // so anything that receives a DocumentType from this factory gets a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentType(initParams));
  }
}
