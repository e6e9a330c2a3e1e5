/*
 * Adapts the module's scanner service method. get resolves the scanner API dependency provider and
 * the corner-point mapper, then lets the module build the service from them; the static
 * provideScannerService takes both values directly.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.scanner.data.DocumentScannerService;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@DaggerGenerated
public final class DocumentScannerModule_ProvideScannerServiceFactory implements Factory<DocumentScannerService> {
  public final DocumentScannerModule module;

  public final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public final Provider<CornerPointListMapper> cornerPointMapperProvider;

  public DocumentScannerModule_ProvideScannerServiceFactory(DocumentScannerModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<CornerPointListMapper> cornerPointMapperProvider) {
    this.module = module;
    this.scannerApiProvider = scannerApiProvider;
    this.cornerPointMapperProvider = cornerPointMapperProvider;
  }

  @Override
  public DocumentScannerService get() {
    // The API is resolved before the mapper. In the scanner component the mapper comes from a
    // cache while the API is fetched from the singleton component on each call, but the service
    // itself is cached there, so this runs once per component unless it throws.
    return provideScannerService(module, scannerApiProvider.get(), cornerPointMapperProvider.get());
  }

  public static DocumentScannerModule_ProvideScannerServiceFactory create(
      DocumentScannerModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<CornerPointListMapper> cornerPointMapperProvider) {
    return new DocumentScannerModule_ProvideScannerServiceFactory(module, scannerApiProvider, cornerPointMapperProvider);
  }

  public static DocumentScannerService provideScannerService(DocumentScannerModule instance,
      DependencyProvider<ScannerApi> scannerApi, CornerPointListMapper cornerPointMapper) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerService(scannerApi, cornerPointMapper));
  }
}
