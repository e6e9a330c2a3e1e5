/*
 * Builds DocumentListViewModel together with its saved-state handle. Dagger injects each
 * dependency once into the constructor, and the factory keeps them in fields. When
 * ViewModelProvider asks for a view model it does not yet hold, create passes them along with a
 * SavedStateHandle into DocumentListViewModel. The SavedStateRegistryOwner given to the superclass
 * supplies that handle, and the null default arguments mean the handle starts only with previously
 * saved values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature

/**
 * Scoped, so one factory exists per DocumentListComponent, and each view model it creates gets the
 * same captured dependency instances.
 */
@PerFeaturLayerScope
class DocumentListVMFactory @Inject constructor(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        routerModule: DocumentHostRouterProxy,
        docType: DocType,
        documentDataService: DocumentDataService,
        regulationDataService: RegulationDataService,
        documentPermissionService: DocumentPermissionService,
        userSettingsDataService: UserSettingsDataService,
        documentListFilterOptionMapper: DocumentListFilterOptionMapper,
        warehouseDataService: WarehouseDataService,
        resourceProvider: ResourceProvider,
        priceListDataService: PriceListDataService,
        reviewDelegate: ReviewFeature?,
        deviceFeatureSource: DeviceFeatureSource,
        @Named(DocumentListComponent.DOCUMENT_LIST_ADD_DOC_NOMENCLATURE_FEATURE_NAMED_KEY)
        addDocNomenclatureFeature: AddDocNomenclatureFeature?,
        documentTipConverter: DocumentTipConverter,
        passageComponent: PassageComponent,
        application: Application
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {


    /**
     * These fields keep the constructor arguments so create can use them later. Some are renamed:
     * routerModule becomes routerProxy, reviewDelegate becomes reviewFeature and
     * documentPermissionService becomes permissionService, which matters when matching them
     * against the view model's constructor.
     */
    private val routerProxy = routerModule
    private val docType = docType
    private val documentDataService = documentDataService
    private val regulationDataService = regulationDataService
    private val permissionService = documentPermissionService
    private val userSettingsDataService = userSettingsDataService
    private val filterOptionMapper = documentListFilterOptionMapper
    private val warehouseDataService = warehouseDataService
    private val resourceProvider = resourceProvider
    private val priceListDataService = priceListDataService
    /**
     * Nullable, and handed to the view model as it is, including null.
     */
    private val reviewFeature = reviewDelegate
    private val deviceFeatureSource = deviceFeatureSource
    /**
     * Null for every document type except OPENING, as decided by the named provider in
     * DocumentListDiModule.
     */
    private val addDocNomenclatureFeature = addDocNomenclatureFeature
    private val tipConverter = documentTipConverter
    private val passageComponent = passageComponent
    private val application = application

    /**
     * key and modelClass are ignored, and the result is always a DocumentListViewModel cast to T.
     * This matches the request for DocumentListViewModel made in
     * DocumentListDiModule.provideViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Arguments are positional and must follow DocumentListViewModel's constructor order. Here
        // filterOptionMapper comes after warehouseDataService, the reverse of this factory's own
        // parameters, and handle sits between addDocNomenclatureFeature and tipConverter. Swapping
        // two arguments of different types fails to compile.
        return DocumentListViewModel(
            routerProxy,
            docType,
            documentDataService,
            regulationDataService,
            permissionService,
            userSettingsDataService,
            warehouseDataService,
            filterOptionMapper,
            resourceProvider,
            priceListDataService,
            reviewFeature,
            deviceFeatureSource,
            addDocNomenclatureFeature,
            handle,
            tipConverter,
            passageComponent,
            application
        ) as T
    }
}
