/*
 * Builds the ScannedImageListInteractor from five dependencies: the scanner API holder, the
 * scanned image model mapper, the scanner page interactor, the file interactor and the external
 * storage. In the component, four of these come straight from the parent component and the mapper
 * comes through a cached module provider; this factory only combines them. get() resolves all five
 * and passes them to the static provideScannedImageListInteractor, which calls the module and
 * throws NullPointerException on a null result.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class EditImageModule_ProvideScannedImageListInteractorFactory implements Factory<ScannedImageListInteractor> {
  public final EditImageModule module;

  public final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public final Provider<ScannedImageModelMapper> scannedImageModelMapperProvider;

  public final Provider<ScannerPageInteractor> scannerPageInteractorProvider;

  public final Provider<FileInteractor> fileInteractorProvider;

  public final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public EditImageModule_ProvideScannedImageListInteractorFactory(EditImageModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<ScannedImageModelMapper> scannedImageModelMapperProvider,
      Provider<ScannerPageInteractor> scannerPageInteractorProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    this.module = module;
    this.scannerApiProvider = scannerApiProvider;
    this.scannedImageModelMapperProvider = scannedImageModelMapperProvider;
    this.scannerPageInteractorProvider = scannerPageInteractorProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
  }

  @Override
  public ScannedImageListInteractor get() {
    // Providers are resolved left to right before the module is called; with the component's
    // wiring, a null from a parent getter throws inside that provider's get(), so the module
    // method never runs.
    return provideScannedImageListInteractor(module, scannerApiProvider.get(), scannedImageModelMapperProvider.get(), scannerPageInteractorProvider.get(), fileInteractorProvider.get(), sbisExternalStorageProvider.get());
  }

  public static EditImageModule_ProvideScannedImageListInteractorFactory create(EditImageModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<ScannedImageModelMapper> scannedImageModelMapperProvider,
      Provider<ScannerPageInteractor> scannerPageInteractorProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    return new EditImageModule_ProvideScannedImageListInteractorFactory(module, scannerApiProvider, scannedImageModelMapperProvider, scannerPageInteractorProvider, fileInteractorProvider, sbisExternalStorageProvider);
  }

  /**
   * Usable without a factory instance when all five values are already in hand; it adds only the
   * null check on the module's result.
   */
  public static ScannedImageListInteractor provideScannedImageListInteractor(
      EditImageModule instance, DependencyProvider<ScannerApi> scannerApiProvider,
      ScannedImageModelMapper scannedImageMapper,
      ScannerPageInteractor scannerPageInteractor, FileInteractor fileInteractor,
      SbisExternalStorage sbisExternalStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageListInteractor(scannerApiProvider, scannedImageMapper, scannerPageInteractor, fileInteractor, sbisExternalStorage));
  }
}
