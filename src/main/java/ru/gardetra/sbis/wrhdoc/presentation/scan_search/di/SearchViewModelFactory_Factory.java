/*
 * Builds SearchViewModelFactory objects from six dependencies: a barcode scan event container, a
 * search data service, a resource provider, a document host router proxy, a document permission
 * service and a WrhBarcodeReceiveHandler. The constructor and create only store the providers
 * without resolving them, so nothing is built until get runs. get resolves every provider and
 * hands the values to newInstance, the only place the SearchViewModelFactory constructor is
 * called.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SearchDataService;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;

@DaggerGenerated
public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  /**
   * Like the other provider fields, this is read only in get and is fixed at construction because
   * it is final.
   */
  public final Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  public final Provider<SearchDataService> searchDataServiceProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public SearchViewModelFactory_Factory(
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<SearchDataService> searchDataServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    this.barcodeScanEventContainerProvider = barcodeScanEventContainerProvider;
    this.searchDataServiceProvider = searchDataServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.documentHostRouterProxyProvider = documentHostRouterProxyProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.wrhBarcodeReceiveHandlerProvider = wrhBarcodeReceiveHandlerProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // Java evaluates these arguments left to right, in the order newInstance expects. If one
    // provider throws, the providers after it are never touched and no factory is returned. Each
    // call produces a separate SearchViewModelFactory.
    return newInstance(barcodeScanEventContainerProvider.get(), searchDataServiceProvider.get(), resourceProviderProvider.get(), documentHostRouterProxyProvider.get(), documentPermissionServiceProvider.get(), wrhBarcodeReceiveHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor. It keeps the providers unresolved, so this factory can be set
   * up before any of its dependencies exist.
   */
  public static SearchViewModelFactory_Factory create(
      Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider,
      Provider<SearchDataService> searchDataServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider) {
    return new SearchViewModelFactory_Factory(barcodeScanEventContainerProvider, searchDataServiceProvider, resourceProviderProvider, documentHostRouterProxyProvider, documentPermissionServiceProvider, wrhBarcodeReceiveHandlerProvider);
  }

  /**
   * Arguments pass straight through to the SearchViewModelFactory constructor in the same order.
   * All six parameter types are distinct, so a reordered call fails to compile instead of silently
   * swapping values.
   */
  public static SearchViewModelFactory newInstance(
      BarcodeScanEventContainer barcodeScanEventContainer, SearchDataService searchDataService,
      ResourceProvider resourceProvider, DocumentHostRouterProxy documentHostRouterProxy,
      DocumentPermissionService documentPermissionService,
      WrhBarcodeReceiveHandler wrhBarcodeReceiveHandler) {
    return new SearchViewModelFactory(barcodeScanEventContainer, searchDataService, resourceProvider, documentHostRouterProxy, documentPermissionService, wrhBarcodeReceiveHandler);
  }
}
