/*
 * Declares what a nomenclature-type list screen's view model offers. It exposes LiveData streams
 * for the loaded items, the progress flags, the empty state and toast text. It also offers actions
 * for paging, refreshing, searching and choosing either a folder or a nomenclature entry. The view
 * observes the streams and calls the actions.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel.NomenclatureTypeViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

interface NomenclatureTypeListContract {

    interface ViewModel : ViewModelArch {

        val items: LiveData<ViewModelArch.State.ShowData<List<NomenclatureTypeModel>>>
        val emptyProgress: LiveData<Boolean>
        val showPageProgress: LiveData<Boolean>
        val swipeRefreshing: LiveData<Boolean>
        val emptyData: LiveData<ViewModelArch.EmptyData>
        val toastMsg: LiveData<String>
        val viewState: NomenclatureTypeViewState
        val parentFolder: NomenclatureTypeModel?

        fun loadNextPage()

        fun refresh()

        fun refreshAllPage()

        fun onSearch(query: String)

        fun onResetSearch()

        fun onFolderSelected(model: NomenclatureTypeModel)

        fun onNomenclatureSelected(model: NomenclatureTypeModel)

        companion object {
            // The page size is a Long companion constant, so implementations and callers share one
            // value.
            const val ITEMS_PAGE = 30L
        }
    }
}
