/*
 * Supplies DocumentTipConverter by calling the module's no-argument provideDocumentTipConverter
 * each time get runs. It needs no other bindings, only the module instance fixed at construction.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideDocumentTipConverterFactory implements Factory<DocumentTipConverter> {
  public final DocumentListDiModule module;

  public DocumentListDiModule_ProvideDocumentTipConverterFactory(DocumentListDiModule module) {
    this.module = module;
  }

  @Override
  public DocumentTipConverter get() {
    return provideDocumentTipConverter(module);
  }

  public static DocumentListDiModule_ProvideDocumentTipConverterFactory create(
      DocumentListDiModule module) {
    return new DocumentListDiModule_ProvideDocumentTipConverterFactory(module);
  }

  public static DocumentTipConverter provideDocumentTipConverter(DocumentListDiModule instance) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so callers of
    // get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentTipConverter());
  }
}
