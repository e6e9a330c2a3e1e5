/*
 * Assembles the objects behind the image editing and image viewing screens and hands out one
 * EditImageContract.Presenter and one ViewImageContract.Presenter per component instance. The
 * Builder takes an optional EditImageModule and a required ScannerSingletonComponent. The
 * constructor passes both to initialize, which fills each Provider field from module factories or
 * from small adapter classes that forward to the parent component. Every module-built object is
 * wrapped in DoubleCheck, so it is created on first get() and then reused, which means both
 * presenters share one EditImageInteractor. No module method or parent getter runs until a
 * presenter getter is first called.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract;
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class DaggerEditImageComponent implements EditImageComponent {
  /**
   * Cached through DoubleCheck, so the edit interactor factory gets the same mapper every time it
   * asks.
   */
  public Provider<CornerCoordinatesListMapper> cornerCoordinatesMapperProvider;

  /**
   * Not cached here: each get() calls the parent's getUriWrapper again, and the interactor, edit
   * presenter and model mapper factories all read through it.
   */
  public Provider<UriWrapper> uriWrapperProvider;

  public Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  /**
   * Cached, so the edit presenter and the view presenter receive the very same interactor
   * instance.
   */
  public Provider<EditImageInteractor> editImageInteractorProvider;

  public Provider<CornerPointListMapper> cornerPointMapperProvider;

  /**
   * Cached, so repeated getEditImagePresenter calls on one component return one presenter.
   */
  public Provider<EditImageContract.Presenter> editImagePresenterProvider;

  public Provider<ScannedImageModelMapper> scannedImageModelMapperProvider;

  /**
   * The page interactor, file interactor and storage providers forward to the parent without
   * caching, so each get() calls the parent again.
   */
  public Provider<ScannerPageInteractor> scannerPageInteractorProvider;

  public Provider<FileInteractor> fileInteractorProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  /**
   * Cached, so the view presenter's five-dependency interactor is built at most once per
   * component.
   */
  public Provider<ScannedImageListInteractor> scannedImageListInteractorProvider;

  public Provider<ViewImageContract.Presenter> viewImagePresenterProvider;

  /**
   * build() guarantees both arguments are non-null; with a null argument passed directly, nothing
   * fails here, only later, when a provider's get() dereferences it.
   */
  public DaggerEditImageComponent(EditImageModule editImageModuleParam,
      ScannerSingletonComponent scannerSingletonComponentParam) {

    initialize(editImageModuleParam, scannerSingletonComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because create stores the Provider references passed in, not their
   * values; a field used before it is assigned would be captured as null and fail on the first
   * get().
   */
  public final void initialize(final EditImageModule editImageModuleParam,
      final ScannerSingletonComponent scannerSingletonComponentParam) {
    this.cornerCoordinatesMapperProvider = DoubleCheck.provider(EditImageModule_ProviderCornerCoordinatesMapperFactory.create(editImageModuleParam));
    this.uriWrapperProvider = new UriWrapperProvider(scannerSingletonComponentParam);
    this.scannerApiProvider = new ScannerApiProvider(scannerSingletonComponentParam);
    // Needs the mapper, URI wrapper and scanner API providers assigned above.
    this.editImageInteractorProvider = DoubleCheck.provider(EditImageModule_ProvideEditImageInteractorFactory.create(editImageModuleParam, cornerCoordinatesMapperProvider, uriWrapperProvider, scannerApiProvider));
    this.cornerPointMapperProvider = DoubleCheck.provider(EditImageModule_ProvideCornerPointMapperFactory.create(editImageModuleParam));
    this.editImagePresenterProvider = DoubleCheck.provider(EditImageModule_ProvidePresenterFactory.create(editImageModuleParam, editImageInteractorProvider, uriWrapperProvider, cornerPointMapperProvider));
    this.scannedImageModelMapperProvider = DoubleCheck.provider(EditImageModule_ProvideScannedImageModelMapperFactory.create(editImageModuleParam, uriWrapperProvider));
    this.scannerPageInteractorProvider = new ScannerPageInteractorProvider(scannerSingletonComponentParam);
    this.fileInteractorProvider = new FileInteractorProvider(scannerSingletonComponentParam);
    this.sbisExternalStorageProvider = new SbisExternalStorageProvider(scannerSingletonComponentParam);
    // Placed after the model mapper and the three parent adapters it depends on.
    this.scannedImageListInteractorProvider = DoubleCheck.provider(EditImageModule_ProvideScannedImageListInteractorFactory.create(editImageModuleParam, scannerApiProvider, scannedImageModelMapperProvider, scannerPageInteractorProvider, fileInteractorProvider, sbisExternalStorageProvider));
    // Last, since it needs both the edit interactor and the list interactor providers.
    this.viewImagePresenterProvider = DoubleCheck.provider(EditImageModule_ProvideViewImagePresenterFactory.create(editImageModuleParam, editImageInteractorProvider, scannedImageListInteractorProvider));
  }

  @Override
  public EditImageContract.Presenter getEditImagePresenter() {
    // The first call builds the presenter together with its interactor and corner point mapper;
    // later calls return the cached presenter.
    return editImagePresenterProvider.get();
  }

  @Override
  public ViewImageContract.Presenter getViewImagePresenter() {
    // The first call builds the list interactor chain and reuses the edit interactor if the edit
    // presenter already created it.
    return viewImagePresenterProvider.get();
  }

  /**
   * Setters reject null at once with NullPointerException instead of leaving the failure to build
   * time.
   */
  public static final class Builder {
    public EditImageModule editImageModule;

    public ScannerSingletonComponent scannerSingletonComponent;

    public Builder editImageModule(EditImageModule editImageModule) {
      this.editImageModule = Preconditions.checkNotNull(editImageModule);
      return this;
    }

    public Builder scannerSingletonComponent(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponent);
      return this;
    }

    /**
     * A missing module defaults to a new EditImageModule and a missing parent throws
     * IllegalStateException. Because the default is stored back into the field, calling build
     * twice yields two components with separate caches over the same module object.
     */
    public EditImageComponent build() {
      if (editImageModule == null) {
        this.editImageModule = new EditImageModule();
      }
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new DaggerEditImageComponent(editImageModule, scannerSingletonComponent);
    }
  }

  /**
   * Adapts the parent's getter to Provider; each get() asks the parent anew and throws
   * NullPointerException if it returns null.
   */
  public static final class UriWrapperProvider implements Provider<UriWrapper> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public UriWrapperProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public UriWrapper get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getUriWrapper());
    }
  }

  /**
   * Same forwarding and null check for the scanner API holder.
   */
  public static final class ScannerApiProvider implements Provider<DependencyProvider<ScannerApi>> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public ScannerApiProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public DependencyProvider<ScannerApi> get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerApi());
    }
  }

  public static final class ScannerPageInteractorProvider implements Provider<ScannerPageInteractor> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public ScannerPageInteractorProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public ScannerPageInteractor get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerPageInteractor());
    }
  }

  public static final class FileInteractorProvider implements Provider<FileInteractor> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public FileInteractorProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public FileInteractor get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getFileInteractor());
    }
  }

  public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public SbisExternalStorageProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public SbisExternalStorage get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getSbisExternalStorage());
    }
  }
}
