/*
 * Builds PackViewModel from the pack component's bindings so the ViewModel can take constructor
 * arguments. Dagger creates one instance per component and hands it to
 * PackModule.provideViewModel. ViewModelProvider calls create only when the fragment's store holds
 * no PackViewModel yet. Later requests return the stored model, and this factory's arguments are
 * not used again.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder
import java.util.UUID
import javax.inject.Inject

/**
 * The scope makes the factory share the component's single SerialNumberBlockFeature and other
 * scoped objects. parentSerialNumberUUID is renamed to packUuid when passed on.
 */
@PerFeaturLayerScope
class PackFactory @Inject constructor(
    private val initParams: DocNomenclatureContract.InitParams,
    private val docNomenclature: DocNomenclature,
    private val permissionService: DocumentPermissionService,
    private val routerModule: DocumentHostRouterProxy,
    private val parentSerialNumberUUID: UUID?,
    private val packSerialNumber: SerialNumber?,
    private val serialNumberDataService: SerialNumberDataService,
    private val serialNumberBlockFeature: SerialNumberBlockFeature,
    private val schedulersProvider: SchedulersProvider,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val documentErrorConsumer: DocumentErrorConsumer,
    private val resourceProvider: ResourceProvider,
    private val deviceFeatureSource: DeviceFeatureSource,
    private val serialNumberFilterOptionsBuilder: SerialNumberFilterOptionsBuilder,
    private val serialNumberActionBuilder: SerialNumberActionBuilder,
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always builds a PackViewModel. The unchecked cast to T is only
     * valid when T is PackViewModel or one of its supertypes. Any other requested class throws
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PackViewModel(
            initParams = initParams,
            docNomenclature = docNomenclature,
            routerProxy = routerModule,
            permissionService = permissionService,
            schedulersProvider = schedulersProvider,
            serialNumberDataService = serialNumberDataService,
            serialNumberBlockFeature = serialNumberBlockFeature,
            addDocNomenclatureFeature = addDocNomenclatureFeature,
            documentErrorConsumer = documentErrorConsumer,
            resourceProvider = resourceProvider,
            deviceFeatureSource = deviceFeatureSource,
            serialNumberFilterOptionsBuilder = serialNumberFilterOptionsBuilder,
            packUuid = parentSerialNumberUUID,
            packSerialNumber = packSerialNumber,
            serialNumberActionBuilder = serialNumberActionBuilder,
        ) as T
}
