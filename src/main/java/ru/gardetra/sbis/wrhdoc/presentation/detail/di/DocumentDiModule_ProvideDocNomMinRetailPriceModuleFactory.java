/*
 * Turns DocumentDiModule.provideDocNomMinRetailPriceModule into a Dagger factory for
 * DocNomMinRetailPriceModuleContract. It takes no other dependencies, so get() only delegates to
 * the module it was built with.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory implements Factory<DocNomMinRetailPriceModuleContract> {
  public final DocumentDiModule module;

  public DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory(DocumentDiModule module) {
    this.module = module;
  }

  @Override
  public DocNomMinRetailPriceModuleContract get() {
    // Nothing is cached here: each get() calls the module again, and the module method decides
    // whether that yields a new contract or the same one.
    return provideDocNomMinRetailPriceModule(module);
  }

  public static DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory create(
      DocumentDiModule module) {
    return new DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory(module);
  }

  public static DocNomMinRetailPriceModuleContract provideDocNomMinRetailPriceModule(
      DocumentDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocNomMinRetailPriceModule());
  }
}
