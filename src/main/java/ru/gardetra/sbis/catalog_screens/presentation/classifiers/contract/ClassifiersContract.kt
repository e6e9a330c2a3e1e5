/*
 * Defines what the classifier level screen reads from its model: LiveData streams for rows,
 * progress, the empty state and messages, plus paging and search commands. The names and types
 * match the LiveData fields that PagedFolderListViewModel exposes.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Контракт уровня классификатора единиц измерения.
 */
internal interface ClassifiersContract {

    interface ViewModel : ViewModelArch {
        val items: LiveData<ViewModelArch.State.ShowData<List<Classifier>>>
        val emptyProgress: LiveData<Boolean>
        val showPageProgress: LiveData<Boolean>
        val swipeRefreshing: LiveData<Boolean>
        val emptyData: LiveData<ViewModelArch.EmptyData>
        val toastMsg: LiveData<String>

        /** Папка классификатора, содержимое которой показано; null - корень. */
        fun getParent(): Classifier?

        fun loadNextPage()

        fun refreshAllPage()

        fun onSearch(query: String)

        fun onResetSearch()
    }
}
