/*
 * Creates the nomenclature screen's ViewModel from dependencies that Dagger injects into this
 * factory. The subcomponent hands the factory to ViewModelProvider, which calls create only when
 * the fragment has no stored ViewModel yet. create then passes the held dependencies straight into
 * a new DocNomenclatureViewModel. The factory itself is scoped to the component, so one instance
 * serves every lookup made through it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.catalog.generated.BarCodesController
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewModel
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder

/**
 * Dagger fills this constructor from the subcomponent graph. InitParams is the instance bound in
 * the builder, while the serial-number block feature, opening flow and barcode controller come
 * from DocNomenclatureDiModule.
 */
@PerFeaturLayerScope
class DocNomenclatureVMFactory @Inject constructor(
        private val routerModule: DocumentHostRouterProxy,
        private val documentErrorConsumer: DocumentErrorConsumer,
        private val initParams: DocNomenclatureContract.InitParams,
        private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
        private val documentDataService: DocumentDataService,
        private val docNomenclatureDataService: DocNomenclatureDataService,
        private val serialNumberDataService: SerialNumberDataService,
        private val documentPermissionService: DocumentPermissionService,
        private val resourceProvider: ResourceProvider,
        private val schedulersProvider: SchedulersProvider,
        private val serialNumberBlockFeature: SerialNumberBlockFeature,
        private val deviceFeatureSource: DeviceFeatureSource,
        private val serialNumberFilterOptionsBuilder: SerialNumberFilterOptionsBuilder,
        private val serialNumberActionBuilder: SerialNumberActionBuilder,
        private val openingFlow: OpeningFlow,
        private val barCodesController: BarCodesController
) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is ignored and a DocNomenclatureViewModel is always built, so the
     * unchecked cast holds only when T is that class or a supertype, as in the module's lookup.
     * Arguments are positional and follow the ViewModel constructor's order, not this class's
     * field order: initParams goes second and documentErrorConsumer eleventh.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DocNomenclatureViewModel(
                    routerModule,
                    initParams,
                    documentDataService,
                    docNomenclatureDataService,
                    serialNumberDataService,
                    serialNumberBlockFeature,
                    documentPermissionService,
                    resourceProvider,
                    schedulersProvider,
                    addDocNomenclatureFeature,
                    documentErrorConsumer,
                    deviceFeatureSource,
                    serialNumberFilterOptionsBuilder,
                    serialNumberActionBuilder,
                    openingFlow,
                    barCodesController
            ) as T
}
