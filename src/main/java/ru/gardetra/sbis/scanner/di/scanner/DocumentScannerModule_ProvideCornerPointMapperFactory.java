/*
 * Turns the module's corner-point mapper method into a provider. It needs no other dependencies,
 * so get just delegates to the static method with the stored module.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;

@DaggerGenerated
public final class DocumentScannerModule_ProvideCornerPointMapperFactory implements Factory<CornerPointListMapper> {
  public final DocumentScannerModule module;

  public DocumentScannerModule_ProvideCornerPointMapperFactory(DocumentScannerModule module) {
    this.module = module;
  }

  @Override
  public CornerPointListMapper get() {
    return provideCornerPointMapper(module);
  }

  public static DocumentScannerModule_ProvideCornerPointMapperFactory create(
      DocumentScannerModule module) {
    return new DocumentScannerModule_ProvideCornerPointMapperFactory(module);
  }

  public static CornerPointListMapper provideCornerPointMapper(DocumentScannerModule instance) {
    // Throws a NullPointerException if the module returns null. Each call reaches the module
    // again, so the scanner component caches the result.
    return Preconditions.checkNotNullFromProvides(instance.provideCornerPointMapper());
  }
}
