/*
 * Creates InOutFilterOptionalsListViewModel with the repository and folder id given to the
 * factory, whichever class is requested.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository

/**
 * Фабрика для создания [InOutFilterOptionalsListViewModel]
 *
 */
internal class InOutFilterOptionalsListViewModelFactory(
    val filterRepository: InOutFilterRepository,
    val parentFolderId: UUID
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is only valid when modelClass is InOutFilterOptionalsListViewModel, which is
        // the class the module requests.
        @Suppress("UNCHECKED_CAST")
        return InOutFilterOptionalsListViewModel(filterRepository, parentFolderId) as T
    }
}
