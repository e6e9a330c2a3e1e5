/*
 * Obtains the DocumentType from OpeningScanComponentModule.provideDocumentType, which takes no
 * arguments, so the module held since construction is the only input.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpeningScanComponentModule_ProvideDocumentTypeFactory implements Factory<DocumentType> {
  public final OpeningScanComponentModule module;

  // Holds only the module; this binding needs no providers.
  public OpeningScanComponentModule_ProvideDocumentTypeFactory(OpeningScanComponentModule module) {
    this.module = module;
  }

  @Override
  public DocumentType get() {
    return provideDocumentType(module);
  }

  public static OpeningScanComponentModule_ProvideDocumentTypeFactory create(
      OpeningScanComponentModule module) {
    return new OpeningScanComponentModule_ProvideDocumentTypeFactory(module);
  }

  public static DocumentType provideDocumentType(OpeningScanComponentModule instance) {
    // If the module returns a null DocumentType, checkNotNullFromProvides turns it into a
    // NullPointerException instead of letting it reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentType());
  }
}
