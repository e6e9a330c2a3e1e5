/*
 * Turns DocumentDiModule.provideDocOptionsInputContract into a Dagger factory for
 * DocOptionsInputModuleContract, passing each get() straight to the held module with no other
 * inputs.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideDocOptionsInputContractFactory implements Factory<DocOptionsInputModuleContract> {
  // The module instance the factory was created with; every get() calls through it.
  public final DocumentDiModule module;

  public DocumentDiModule_ProvideDocOptionsInputContractFactory(DocumentDiModule module) {
    this.module = module;
  }

  @Override
  public DocOptionsInputModuleContract get() {
    return provideDocOptionsInputContract(module);
  }

  public static DocumentDiModule_ProvideDocOptionsInputContractFactory create(
      DocumentDiModule module) {
    return new DocumentDiModule_ProvideDocOptionsInputContractFactory(module);
  }

  public static DocOptionsInputModuleContract provideDocOptionsInputContract(
      DocumentDiModule instance) {
    // Throws a NullPointerException if the module returns null, so users of the contract can count
    // on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOptionsInputContract());
  }
}
