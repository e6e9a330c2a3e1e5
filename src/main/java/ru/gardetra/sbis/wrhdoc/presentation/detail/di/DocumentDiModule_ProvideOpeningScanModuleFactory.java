/*
 * Turns DocumentDiModule.provideOpeningScanModule into a Dagger factory for
 * OpeningScanHostInputModuleContract; get() takes no inputs besides the module and delegates to
 * it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideOpeningScanModuleFactory implements Factory<OpeningScanHostInputModuleContract> {
  public final DocumentDiModule module;

  public DocumentDiModule_ProvideOpeningScanModuleFactory(DocumentDiModule module) {
    this.module = module;
  }

  @Override
  public OpeningScanHostInputModuleContract get() {
    // Calls the module each time; this class holds no result between calls.
    return provideOpeningScanModule(module);
  }

  public static DocumentDiModule_ProvideOpeningScanModuleFactory create(DocumentDiModule module) {
    return new DocumentDiModule_ProvideOpeningScanModuleFactory(module);
  }

  public static OpeningScanHostInputModuleContract provideOpeningScanModule(DocumentDiModule instance) {
    // Rejects a null contract with a NullPointerException, so injected fields never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningScanModule());
  }
}
