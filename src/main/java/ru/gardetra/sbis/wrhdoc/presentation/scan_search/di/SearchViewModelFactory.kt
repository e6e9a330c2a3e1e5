/*
 * A ViewModelProvider factory that builds ScanSearchViewModel from six injected dependencies: the
 * barcode event container, search data service, resource provider, router proxy, permission
 * service and barcode receive handler. It is scoped with PerFeaturLayerScope, so one subcomponent
 * reuses a single factory and its dependencies. It is only reached through ViewModelProvider when
 * the owner holds no stored instance yet.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SearchDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.viewmodel.ScanSearchViewModel

@PerFeaturLayerScope
class SearchViewModelFactory @Inject constructor(
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val searchDataService: SearchDataService,
    private val resourceProvider: ResourceProvider,
    private val routerModule: DocumentHostRouterProxy,
    private val documentPermissionService: DocumentPermissionService,
    private val wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast unchecked to T; SearchModule asks for
     * ScanSearchViewModel, so the cast holds there, but any other class would fail at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScanSearchViewModel(
            barcodeScanEventContainer,
            searchDataService,
            resourceProvider,
            routerModule,
            documentPermissionService,
            wrhBarcodeReceiveHandler
        ) as T
}
