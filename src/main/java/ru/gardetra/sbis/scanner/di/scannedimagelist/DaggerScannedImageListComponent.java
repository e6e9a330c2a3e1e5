/*
 * Builds the object graph behind the scanned image list screen and hands out its presenter. The
 * Builder collects a parent ScannerSingletonComponent and a request code, and the constructor
 * wires every provider field once in initialize. Nothing is created until
 * getScannedImageListPresenter first calls presenterProvider.get(), which pulls the interactor,
 * check helper, network utils and result supplier through their factories. Objects built from
 * ScannedImageListModule are wrapped in DoubleCheck, so each is made at most once per component,
 * while the nested provider classes ask the parent component again on every get().
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Each instance owns one module and one set of cached objects, so building a second component
 * yields a separate presenter, interactor and mapper.
 */
@DaggerGenerated
public final class DaggerScannedImageListComponent implements ScannedImageListComponent {
  /**
   * Each provider field is assigned once in initialize. The factories built there capture the
   * provider objects themselves, so reassigning a field later would not change what those
   * factories use.
   */
  public Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public Provider<UriWrapper> uriWrapperProvider;

  public Provider<ScannedImageModelMapper> scannedImageModelMapperProvider;

  public Provider<ScannerPageInteractor> scannerPageInteractorProvider;

  public Provider<FileInteractor> fileInteractorProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public Provider<ScannedImageListInteractor> scannedImageListInteractorProvider;

  public Provider<ObservableCheckCountHelper<ScannedImageListItem>> observableCheckCountHelperProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Returns the request code given to the builder, the same string for the life of this component.
   */
  public Provider<String> requestCodeProvider;

  public Provider<ScannerEventManager> scannerEventManagerProvider;

  public Provider<ScannerResultSupplier> resultSupplierProvider;

  public Provider<ScannedImageListContract.Presenter> presenterProvider;

  /**
   * Builder.build checks the parent component and request code for null and always passes a fresh
   * module. The component can be used as soon as this constructor returns.
   */
  public DaggerScannedImageListComponent(ScannedImageListModule scannedImageListModuleParam,
      ScannerSingletonComponent scannerSingletonComponent, String requestCodeParam) {
    initialize(scannedImageListModuleParam, scannerSingletonComponent, requestCodeParam);
  }

  public static ScannedImageListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory's create captures the provider objects it receives at
   * that moment. Every dependency field must therefore be assigned before the line that passes it
   * on. For example, uriWrapperProvider is set before both the mapper factory and the result
   * supplier factory; moving it below them would hand them a null field.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ScannedImageListModule scannedImageListModuleParam,
      final ScannerSingletonComponent scannerSingletonComponent, final String requestCodeParam) {
    this.scannerApiProvider = new ScannerApiProvider(scannerSingletonComponent);
    this.uriWrapperProvider = new UriWrapperProvider(scannerSingletonComponent);
    // DoubleCheck makes the first get() call the module and every later get() return that same
    // mapper, which the interactor factory then receives.
    this.scannedImageModelMapperProvider = DoubleCheck.provider(ScannedImageListModule_ProvideScannedImageModelMapperFactory.create(scannedImageListModuleParam, uriWrapperProvider));
    this.scannerPageInteractorProvider = new ScannerPageInteractorProvider(scannerSingletonComponent);
    this.fileInteractorProvider = new FileInteractorProvider(scannerSingletonComponent);
    this.sbisExternalStorageProvider = new SbisExternalStorageProvider(scannerSingletonComponent);
    // Resolving the interactor pulls the scanner API, mapper, page interactor, file interactor and
    // external storage once. The parent-backed ones are fetched at that moment, not during
    // initialize.
    this.scannedImageListInteractorProvider = DoubleCheck.provider(ScannedImageListModule_ProvideScannedImageListInteractorFactory.create(scannedImageListModuleParam, scannerApiProvider, scannedImageModelMapperProvider, scannerPageInteractorProvider, fileInteractorProvider, sbisExternalStorageProvider));
    this.observableCheckCountHelperProvider = DoubleCheck.provider(ScannedImageListModule_ProvideObservableCheckHelperFactory.create(scannedImageListModuleParam));
    this.networkUtilsProvider = new NetworkUtilsProvider(scannerSingletonComponent);
    // Wraps the builder's string so it can be passed where a Provider is expected.
    this.requestCodeProvider = InstanceFactory.create(requestCodeParam);
    this.scannerEventManagerProvider = new ScannerEventManagerProvider(scannerSingletonComponent);
    // Built from the request code plus the parent's UriWrapper and event manager, and cached like
    // the other module objects.
    this.resultSupplierProvider = DoubleCheck.provider(ScannedImageListModule_ProvideResultSupplierFactory.create(scannedImageListModuleParam, requestCodeProvider, uriWrapperProvider, scannerEventManagerProvider));
    // Assigned last because its factory needs the four providers above to be already set.
    this.presenterProvider = DoubleCheck.provider(ScannedImageListModule_ProvidePresenterFactory.create(scannedImageListModuleParam, scannedImageListInteractorProvider, observableCheckCountHelperProvider, networkUtilsProvider, resultSupplierProvider));
  }

  /**
   * The first call builds the whole chain: the presenter, then the interactor, mapper, check
   * helper and result supplier. Every later call on this component returns the same presenter. A
   * null from the module or from the parent surfaces here as a NullPointerException from the
   * Preconditions checks.
   */
  @Override
  public ScannedImageListContract.Presenter getScannedImageListPresenter() {
    return presenterProvider.get();
  }

  /**
   * Both setters must be called, in any order, before build. Calling a setter twice keeps the last
   * value.
   */
  public static final class Builder implements ScannedImageListComponent.Builder {
    public ScannerSingletonComponent scannerSingletonComponent;

    public String requestCode;

    public Builder() {}

    /**
     * Rejects null at once with a NullPointerException rather than leaving it for build to find.
     */
    @Override
    public Builder scannerSingletonComponent(ScannerSingletonComponent component) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Applies the same null rule. The string is later handed unchanged to the result supplier
     * factory.
     */
    @Override
    public Builder requestCode(String requestCode) {
      this.requestCode = Preconditions.checkNotNull(requestCode);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing type if either value was never set. A
     * new ScannedImageListModule is created on every build, so module state is not shared between
     * components.
     */
    @Override
    public ScannedImageListComponent build() {
      Preconditions.checkBuilderRequirement(requestCode, String.class);
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new DaggerScannedImageListComponent(new ScannedImageListModule(), scannerSingletonComponent, requestCode);
    }
  }

  /**
   * Adapts the parent's getScannerApi to a Provider without caching, so each get() asks the parent
   * again; a null answer is rejected by checkNotNullFromComponent.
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

  /**
   * Follows the same pattern for getUriWrapper. Both the mapper factory and the result supplier
   * factory read it.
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
   * Forwards to the parent's getScannerPageInteractor on every get(). It is used only by the
   * interactor factory.
   */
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

  /**
   * Forwards to the parent's getFileInteractor on every get(), rejecting null.
   */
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

  /**
   * Forwards to the parent's getSbisExternalStorage on every get(), rejecting null.
   */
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

  /**
   * Forwards to the parent's getNetworkUtils, which is read directly by the presenter factory.
   */
  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public NetworkUtilsProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getNetworkUtils());
    }
  }

  /**
   * Forwards to the parent's getScannerEventManager, which feeds only the result supplier.
   */
  public static final class ScannerEventManagerProvider implements Provider<ScannerEventManager> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public ScannerEventManagerProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public ScannerEventManager get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerEventManager());
    }
  }
}
