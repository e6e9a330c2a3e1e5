/*
 * Builds the document scanner presenter from a chain of providers. The singleton component
 * supplies the scanner API, page interactor, URI wrapper and event manager, and the request code
 * arrives through the builder. A module made inside build turns these into a corner-point mapper,
 * a scanner service, a result supplier and finally the presenter. The mapper, service, result
 * supplier and presenter are cached per component, so getPresenter yields one presenter per
 * component. The values read from the singleton component are fetched again on each request.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.DocumentScannerService;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent;
import ru.gardetra.sbis.scanner.generated.ScannerApi;
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract;

@DaggerGenerated
public final class DaggerDocumentScannerComponent implements DocumentScannerComponent {
  public Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public Provider<CornerPointListMapper> cornerPointMapperProvider;

  public Provider<DocumentScannerService> scannerServiceProvider;

  public Provider<ScannerPageInteractor> pageInteractorProvider;

  public Provider<UriWrapper> uriWrapperProvider;

  public Provider<String> requestCodeProvider;

  public Provider<ScannerEventManager> eventManagerProvider;

  public Provider<ScannerResultSupplier> resultSupplierProvider;

  public Provider<DocumentScannerContract.Presenter> presenterProvider;

  public DaggerDocumentScannerComponent(DocumentScannerModule documentScannerModuleParam,
      ScannerSingletonComponent scannerSingletonComponentParam, String requestCodeParam) {

    initialize(documentScannerModuleParam, scannerSingletonComponentParam, requestCodeParam);
  }

  public static DocumentScannerComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * The order follows the dependency graph: the mapper precedes the service, and the request code,
   * URI wrapper and event manager precede the result supplier, which must exist before the
   * presenter. Swapping them would hand a null provider to a factory and fail on the first
   * getPresenter.
   */
  public final void initialize(final DocumentScannerModule documentScannerModuleParam,
      final ScannerSingletonComponent scannerSingletonComponentParam,
      final String requestCodeParam) {
    this.scannerApiProvider = new ScannerApiProvider(scannerSingletonComponentParam);
    this.cornerPointMapperProvider = DoubleCheck.provider(DocumentScannerModule_ProvideCornerPointMapperFactory.create(documentScannerModuleParam));
    this.scannerServiceProvider = DoubleCheck.provider(DocumentScannerModule_ProvideScannerServiceFactory.create(documentScannerModuleParam, scannerApiProvider, cornerPointMapperProvider));
    this.pageInteractorProvider = new PageInteractorProvider(scannerSingletonComponentParam);
    // Both the result supplier and presenter factories read this provider, and each asks the
    // singleton component separately; whether they get the same wrapper depends on that component.
    this.uriWrapperProvider = new UriWrapperProvider(scannerSingletonComponentParam);
    // Wraps the fixed request code from the builder, which has already rejected null.
    this.requestCodeProvider = InstanceFactory.create(requestCodeParam);
    this.eventManagerProvider = new EventManagerProvider(scannerSingletonComponentParam);
    this.resultSupplierProvider = DoubleCheck.provider(DocumentScannerModule_ProvideResultSupplierFactory.create(documentScannerModuleParam, requestCodeProvider, uriWrapperProvider, eventManagerProvider));
    // On the first getPresenter, the presenter factory resolves four values in order. First the
    // service, which builds the mapper and reads the scanner API; then the page interactor; then
    // the URI wrapper; then the result supplier, which reads the request code, a second URI
    // wrapper and the event manager. It then calls the module, and later calls return the cached
    // presenter.
    this.presenterProvider = DoubleCheck.provider(DocumentScannerModule_ProvidePresenterFactory.create(documentScannerModuleParam, scannerServiceProvider, pageInteractorProvider, uriWrapperProvider, resultSupplierProvider));
  }

  @Override
  public DocumentScannerContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  /**
   * Each nested provider here forwards to one singleton component getter and throws a
   * NullPointerException if that getter returns null.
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

  public static final class PageInteractorProvider implements Provider<ScannerPageInteractor> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public PageInteractorProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public ScannerPageInteractor get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerPageInteractor());
    }
  }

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

  public static final class EventManagerProvider implements Provider<ScannerEventManager> {
    public final ScannerSingletonComponent scannerSingletonComponent;

    public EventManagerProvider(ScannerSingletonComponent scannerSingletonComponent) {
      this.scannerSingletonComponent = scannerSingletonComponent;
    }

    @Override
    public ScannerEventManager get() {
      return Preconditions.checkNotNullFromComponent(scannerSingletonComponent.getScannerEventManager());
    }
  }

  public static final class ComponentBuilder implements DocumentScannerComponent.Builder {
    public ScannerSingletonComponent scannerSingletonComponent;

    public String requestCode;

    @Override
    public ComponentBuilder scannerSingletonComponent(
        ScannerSingletonComponent scannerSingletonComponentParam) {
      this.scannerSingletonComponent = Preconditions.checkNotNull(scannerSingletonComponentParam);
      return this;
    }

    @Override
    public ComponentBuilder requestCode(String requestCodeParam) {
      this.requestCode = Preconditions.checkNotNull(requestCodeParam);
      return this;
    }

    @Override
    public DocumentScannerComponent build() {
      // Both values must be set first, and a missing request code is reported before a missing
      // singleton component, each with an IllegalStateException. There is no module setter, so a
      // fresh module is created for every component built.
      Preconditions.checkBuilderRequirement(requestCode, String.class);
      Preconditions.checkBuilderRequirement(scannerSingletonComponent, ScannerSingletonComponent.class);
      return new DaggerDocumentScannerComponent(new DocumentScannerModule(), scannerSingletonComponent, requestCode);
    }
  }
}
