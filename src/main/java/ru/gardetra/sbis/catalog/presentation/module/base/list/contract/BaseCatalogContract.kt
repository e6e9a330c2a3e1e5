/*
 * Declares what a catalog list screen's view model must expose to its view and which user actions
 * it accepts. Display data arrives as observable LiveData streams: items, toast and dialog text,
 * progress and refresh flags, search mode and scanner state. Plain properties hold configuration
 * and the current view state. The on… and request… methods carry user actions and paging requests
 * back to the view model.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

interface BaseCatalogContract {
    /**
     * Besides the members below, an implementation must also fulfil ViewModelArch and
     * FragmentOnMovedSecondPlan.
     */
    interface ViewModel : ViewModelArch, FragmentOnMovedSecondPlan {
        val viewConfig: CatalogFeature.CatalogListViewConfig
        val toastMsg: LiveData<String>
        /**
         * The element type is Any, so one list can hold rows of different kinds, and the view has
         * to tell them apart by type.
         */
        val items: LiveData<ViewModelArch.State.ShowData<List<Any>>>
        val filterOptionsStr: LiveData<String>
        /**
         * Each emission carries two strings for one alert dialog.
         */
        val alertDialogInfo: LiveData<Pair<String, String>>
        val emptyProgress: LiveData<Boolean>
        val showPageProgress: LiveData<Boolean>
        /**
         * The type is nullable, so the view must handle a missing value.
         */
        val parentFolder: CatalogItemData?
        val emptyData: LiveData<ViewModelArch.EmptyData>
        val viewState: CatalogViewState
        val swipeRefreshing: LiveData<Boolean>
        /**
         * This is separate from swipeRefreshing: one stream says whether the gesture is allowed,
         * the other whether a refresh is running.
         */
        val enableSwipeRefresh: LiveData<Boolean>

        /**
         * Нужно ли показывать тулбар для фрагмента.
         */
        var needToolbar: Boolean

        /**
         * Нужно ли использовать полноэкранный режим со скрытием статусбара.
         */
        var fullScreenStatusBar: Boolean

        /**
         * Использование нового дизайна каталога.
         */
        var newDesign: Boolean

        /**
         * Режим поиска; через observe можно узнавать о его изменении.
         */
        val searchMode: LiveData<Boolean>

        /**
         * Возможность ручного сканирования(переключение камеры).
         */
        val manualScanningAvailable: LiveData<Boolean>

        /**
         * Возможность сканирования железками.
         */
        val hardwareScanAvailable: LiveData<Boolean>

        /**
         * Фича баркодсканера.
         */
        val barcodeFeature: BarcodeFeature?

        /**
         * Код полученный "сканировалкой-железкой".
         */
        val hardwareCode: LiveData<String>

        /**
         * The view sends input here as plain strings and models. Any results come back only
         * through the LiveData streams above, not as return values.
         */
        fun onSearch(query: String)
        fun onReturnFilter(filterModel: CatalogFilterModel)
        fun requestPage(fromTop: Boolean)
        fun loadFirstPage()
        fun onResetSearch()
        fun onClickScan()
        fun onSwipeRefresh()

        companion object {
            // A compile-time constant shared by every implementation through the companion object.
            const val ITEMS_PAGE = 30
        }
    }
}
