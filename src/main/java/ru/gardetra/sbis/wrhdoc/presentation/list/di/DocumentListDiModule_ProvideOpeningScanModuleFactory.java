/*
 * Exposes the OpeningScanHostInputModuleContract binding by calling
 * DocumentListDiModule.provideOpeningScanModule on every get. It takes no provider inputs, so
 * anything the contract needs comes from the module instance or is built inside that method.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideOpeningScanModuleFactory implements Factory<OpeningScanHostInputModuleContract> {
  public final DocumentListDiModule module;

  public DocumentListDiModule_ProvideOpeningScanModuleFactory(DocumentListDiModule module) {
    this.module = module;
  }

  @Override
  public OpeningScanHostInputModuleContract get() {
    return provideOpeningScanModule(module);
  }

  public static DocumentListDiModule_ProvideOpeningScanModuleFactory create(
      DocumentListDiModule module) {
    return new DocumentListDiModule_ProvideOpeningScanModuleFactory(module);
  }

  public static OpeningScanHostInputModuleContract provideOpeningScanModule(
      DocumentListDiModule instance) {
    // checkNotNullFromProvides throws if the module returns null, which keeps this binding
    // non-null for every injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningScanModule());
  }
}
