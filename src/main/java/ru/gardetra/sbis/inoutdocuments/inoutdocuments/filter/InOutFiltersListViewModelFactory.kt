/*
 * Factory that builds an InOutFiltersListViewModel from the repository and the optional uuid.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID

/**
 * Фабрика для создания [InOutFiltersListViewModel].
 */
internal class InOutFiltersListViewModelFactory(
    private val filterRepository: InOutFilterRepository,
    private val uuid: UUID?,
    ) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: whatever class is requested, the same view model type is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InOutFiltersListViewModel(filterRepository, uuid) as T
    }
}
