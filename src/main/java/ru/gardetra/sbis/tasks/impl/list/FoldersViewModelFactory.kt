/*
 * Builds a FoldersViewModel over the given FoldersProvider each time a ViewModelProvider asks this
 * factory.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider

@Suppress("UNCHECKED_CAST")
class FoldersViewModelFactory(private val foldersProvider: FoldersProvider) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so callers must request FoldersViewModel; the cast is
        // unchecked.
        return FoldersViewModel(foldersProvider, false
        ) as T
    }

}
