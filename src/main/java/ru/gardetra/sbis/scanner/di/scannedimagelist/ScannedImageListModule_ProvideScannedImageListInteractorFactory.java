/*
 * Builds the ScannedImageListInteractor from the scanner API wrapper, the image model mapper, the
 * page interactor, file access and external storage. get() reads all five providers in declaration
 * order and hands the values to the static provideScannedImageListInteractor, which calls the
 * module and rejects null. Nothing is cached here; the component wraps this factory in
 * DoubleCheck, so the five dependencies are resolved once per component.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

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
public final class ScannedImageListModule_ProvideScannedImageListInteractorFactory implements Factory<ScannedImageListInteractor> {
  public final ScannedImageListModule module;

  /**
   * The interactor receives this DependencyProvider wrapper rather than a ScannerApi, so this
   * factory does not resolve what the wrapper holds.
   */
  public final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  /**
   * In the component this provider is cached, so the interactor gets the same mapper on every
   * build. The other four come from the parent component.
   */
  public final Provider<ScannedImageModelMapper> scannedImageModelMapperProvider;

  public final Provider<ScannerPageInteractor> scannerPageInteractorProvider;

  public final Provider<FileInteractor> fileInteractorProvider;

  public final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public ScannedImageListModule_ProvideScannedImageListInteractorFactory(
      ScannedImageListModule module, Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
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
    // Each get() asks every provider again. With the component's wiring that means four calls to
    // the parent component and one read of the cached mapper, which is why the caching wrapper
    // sits around this factory.
    return provideScannedImageListInteractor(module, scannerApiProvider.get(), scannedImageModelMapperProvider.get(), scannerPageInteractorProvider.get(), fileInteractorProvider.get(), sbisExternalStorageProvider.get());
  }

  public static ScannedImageListModule_ProvideScannedImageListInteractorFactory create(
      ScannedImageListModule module, Provider<DependencyProvider<ScannerApi>> scannerApiProvider,
      Provider<ScannedImageModelMapper> scannedImageModelMapperProvider,
      Provider<ScannerPageInteractor> scannerPageInteractorProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider) {
    return new ScannedImageListModule_ProvideScannedImageListInteractorFactory(module, scannerApiProvider, scannedImageModelMapperProvider, scannerPageInteractorProvider, fileInteractorProvider, sbisExternalStorageProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, before it can reach the presenter
   * factory.
   */
  public static ScannedImageListInteractor provideScannedImageListInteractor(
      ScannedImageListModule instance,
      DependencyProvider<ScannerApi> scannerApi,
      ScannedImageModelMapper scannedImageModelMapper,
      ScannerPageInteractor scannerPageInteractor,
      FileInteractor fileInteractor, SbisExternalStorage sbisExternalStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageListInteractor(scannerApi, scannedImageModelMapper, scannerPageInteractor, fileInteractor, sbisExternalStorage));
  }
}
