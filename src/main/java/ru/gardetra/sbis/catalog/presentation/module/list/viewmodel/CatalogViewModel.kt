/*
 * Drives the catalog list screen. User taps on folders, items, the add button and the filter
 * button become navigation events sent through the router from the base view model. It also
 * exposes whether creating entries is allowed, which combines three inputs: the edit-mode flag,
 * the base-write permission from user permissions, and a connectivity flag. That flag is kept
 * current by an Rx subscription started in init and disposed with the view model's cleared
 * disposables. Folder navigation carries the current warehouse and organization filters only when
 * the data params ask for them, and always carries the current sort.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.BaseCatalogViewModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract.ClickAddOptions
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract.ClickCreateNomenclature
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract.ClickFilter
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.ClickAddFolder
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.ClickFolder
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.ClickNomenclature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.FilterByOrganization
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.FilterByWarehouse
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Класс [androidx.lifecycle.ViewModel] каталога
 *
 * @param routerModule             Объект роутера приложения
 * @param resourcesProvider        Объект для работы с ресурсами
 * @param networkUtils             Класс для работы с сетью
 */
internal class CatalogViewModel(
    routerModule: RouterNavigationEvent,
    resourcesProvider: ResourceProvider,
    networkUtils: AlternativeNetworkUtils,
    catalogListDataSource: CatalogListDataSource,
    feature: BarcodeFeature?,
    dataParams: CatalogFeature.CatalogListDataParams,
    errorMessageProvider: CatalogErrorMessageProvider,
    loginInterface: LoginInterface,
    externalNavigationEvents: ExternalNavigationEvents,
    userSettingsDataServiceImpl: CatalogUserSettingsDataService,
    viewConfig: CatalogFeature.CatalogListViewConfig
) : BaseCatalogViewModel(
    routerModule,
    catalogListDataSource,
    dataParams,
    loginInterface,
    externalNavigationEvents,
    feature,
    errorMessageProvider,
    viewConfig = viewConfig,
    userSettingsDataServiceImpl = userSettingsDataServiceImpl),
    CatalogContract.ViewModel {

    private companion object {

        /**
         * Option value read back by onChoiceAddOptions; the two ids must differ, or the first
         * matching branch of the when would take both choices.
         */
        private const val CATALOG_ADD_FOLDER_ID = 1

        private const val CATALOG_ADD_NOMENCLATURE_ID = 2

        /**
         * Builds a fresh two-option list for the add bottom sheet on each call. Each option stores
         * one of the ids above as its value, so the chosen option can be routed.
         */
        private fun createAddOptions(provider: ResourceProvider): ArrayList<BottomSheetOption> {
            return arrayListOf(
                BottomSheetOption.createSimpleOption(
                    provider.getString(R.string.catalog_folder_title_menu),
                    CATALOG_ADD_FOLDER_ID
                ).apply {
                    // The icon comes from a string resource rather than a drawable.
                    icon = provider.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder)
                },
                BottomSheetOption.createSimpleOption(
                    provider.getString(R.string.catalog_header_title_menu),
                    CATALOG_ADD_NOMENCLATURE_ID
                ).apply {
                    icon = provider.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_paper_box)
                })
        }

        /**
         * Объединяет последние значения трёх источников; результат выдаётся,
         * только когда все три источника имеют значение.
         */
        private fun <T1 : Any, T2 : Any, T3 : Any, R : Any> combineLatest(
            first: LiveData<T1>,
            second: LiveData<T2>,
            third: LiveData<T3>,
            combiner: (T1, T2, T3) -> R
        ): LiveData<R> {
            // Each ObjectRef is a mutable cell shared by one source observer and the notifier. A
            // null element means that source has not delivered a value yet.
            val result = MediatorLiveData<R>()
            val firstValue = Ref.ObjectRef<T1?>()
            val secondValue = Ref.ObjectRef<T2?>()
            val thirdValue = Ref.ObjectRef<T3?>()
            val notifier = CombineLatestNotifier(firstValue, secondValue, thirdValue, result, combiner)
            // Each source stores its latest value and then asks the notifier to recompute. Once
            // all three are set, every later change from any source produces a new combined value.
            result.addSource(first) {
                firstValue.element = it
                notifier()
            }
            result.addSource(second) {
                secondValue.element = it
                notifier()
            }
            result.addSource(third) {
                thirdValue.element = it
                notifier()
            }
            return result
        }
    }

    /**
     * Kept as a property so onClickAddOptions can build the option list long after construction.
     */
    internal val resourceProvider = resourcesProvider

    /**
     * Starts from the screen's data params and can be changed from within the module, because it
     * is an internal MutableLiveData.
     */
    internal val editModeActive = MutableLiveData<Boolean>(dataParams.editModeActive)

    /**
     * Seeded synchronously so creationAvailable can produce a value before the observable emits
     * anything.
     */
    private val connectionState = MutableLiveData<Boolean>(networkUtils.isConnected())

    init {
        // Repeated states are dropped, and values are delivered on the main thread, where
        // assigning LiveData.value is allowed. Errors are only logged.
        networkUtils.mConnectivityStateObservable
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { connectionState.value = it },
                Timber::e
            ).add(clearedDisposables)
    }

    /**
     * A null userPermissions maps to false. For example, edit mode true, baseWrite true and
     * disconnected gives false. When a source changes but the result stays the same,
     * distinctUntilChanged suppresses the duplicate emission.
     */
    override val creationAvailable: LiveData<Boolean> = combineLatest(
        editModeActive,
        Transformations.map(userPermissions) { it?.baseWrite == true },
        connectionState
    ) { editModeActive, baseWritePermission, isConnected ->
        editModeActive && baseWritePermission && isConnected
    }.let(Transformations::distinctUntilChanged)

    override fun clickFolder(catalogFolder: CatalogItemData) {
        // The warehouse filter is only forwarded when the data params contain one. It comes out
        // null if filterModel or its warehouse is null.
        val filter = if (dataParams.byWarehouse != null) {
            filterModel?.let {
                it.warehouse?.let { warehouse ->
                    FilterByWarehouse(warehouseId = warehouse.id, warehouseName = warehouse.name)
                }
            }
        } else null
        // The organization filter follows the same rule, with the organization id widened to Long
        // for the navigation event.
        val organizationFilter = if (dataParams.byOrganization != null) {
            filterModel?.let {
                it.organization?.let { organization ->
                   FilterByOrganization(
                       organizationId = organization.id.toLong(),
                       organizationName = organization.name
                   )
                }
            }
        } else null
        // Unlike the two filters, the sort is forwarded whenever a filterModel exists, whatever
        // the data params say.
        val sortFilter = filterModel?.sort
        routerModule.sendNavigationEvent(ClickFolder(
            catalogFolder = catalogFolder,
            filterByWarehouse = filter,
            filterByOrganization = organizationFilter,
            sort = sortFilter
        ))
    }

    override fun clickNomenclature(catalogNomenclature: CatalogItemData) {
        routerModule.sendNavigationEvent(ClickNomenclature(catalogNomenclature))
    }

    override fun onChoiceAddOptions(item: BottomSheetOption) {
        // Option values other than the two known ids are ignored.
        when (item.getOptionValue<Int>()) {
            CATALOG_ADD_FOLDER_ID -> {
                // New items are created under the current parentFolder, or with a null parent uuid
                // when parentFolder is null.
                routerModule.sendNavigationEvent(ClickAddFolder(
                    parentUuid = parentFolder?.uuid
                ))
            }
            CATALOG_ADD_NOMENCLATURE_ID -> {
                routerModule.sendNavigationEvent(ClickCreateNomenclature(
                    parentUUID = parentFolder?.uuid
                ))
            }
        }
    }

    override fun onClickAddOptions() {
        // The bottom sheet receives a newly built option list each time it is opened.
        routerModule.sendNavigationEvent(
            ClickAddOptions(
                createAddOptions(resourceProvider)
            )
        )
    }

    override fun onClickFilterOption() {
        // Sends the current filterModel, which may be null, together with whether sorting and
        // filtering are enabled for this view.
        routerModule.sendNavigationEvent(ClickFilter(filterModel, viewConfig.sortingAvailable,
            viewConfig.filterAvailable)
        )
    }
}
