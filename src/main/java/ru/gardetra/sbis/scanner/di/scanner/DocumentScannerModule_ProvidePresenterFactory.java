/*
 * Adapts the module's presenter method for the document scanner. get resolves the scanner service,
 * page interactor, URI wrapper and result supplier from their providers and passes them to the
 * module, whose result must be non-null. The static providePresenter takes the four values
 * directly for callers that already hold them.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.DocumentScannerService;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract;

@DaggerGenerated
public final class DocumentScannerModule_ProvidePresenterFactory implements Factory<DocumentScannerContract.Presenter> {
  public final DocumentScannerModule module;

  public final Provider<DocumentScannerService> scannerServiceProvider;

  public final Provider<ScannerPageInteractor> pageInteractorProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public final Provider<ScannerResultSupplier> resultSupplierProvider;

  public DocumentScannerModule_ProvidePresenterFactory(DocumentScannerModule module,
      Provider<DocumentScannerService> scannerServiceProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    this.module = module;
    this.scannerServiceProvider = scannerServiceProvider;
    this.pageInteractorProvider = pageInteractorProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.resultSupplierProvider = resultSupplierProvider;
  }

  @Override
  public DocumentScannerContract.Presenter get() {
    // Arguments are evaluated left to right, so the service is resolved before the interactor,
    // wrapper and result supplier, and a failure in an earlier provider stops the later ones from
    // being asked. In the scanner component the result supplier also reads the wrapper, so the
    // singleton component's getter can run twice during one build.
    return providePresenter(module, scannerServiceProvider.get(), pageInteractorProvider.get(), uriWrapperProvider.get(), resultSupplierProvider.get());
  }

  public static DocumentScannerModule_ProvidePresenterFactory create(DocumentScannerModule module,
      Provider<DocumentScannerService> scannerServiceProvider,
      Provider<ScannerPageInteractor> pageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerResultSupplier> resultSupplierProvider) {
    return new DocumentScannerModule_ProvidePresenterFactory(module, scannerServiceProvider, pageInteractorProvider, uriWrapperProvider, resultSupplierProvider);
  }

  public static DocumentScannerContract.Presenter providePresenter(DocumentScannerModule instance,
      DocumentScannerService scannerService, ScannerPageInteractor pageInteractor,
      UriWrapper uriWrapper, ScannerResultSupplier resultSupplier) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(scannerService, pageInteractor, uriWrapper, resultSupplier));
  }
}
