/*
 * Builds the file selection pane's view model through a saved-state factory seeded with the
 * fragment's arguments, so the handle passed to create starts with those arguments.
 * requireArguments() throws if the fragment has no arguments.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Фабрика [ViewModelProvider] для [FilesSelectionPaneViewModel].
 *
 * @property resourceProvider поставщик рессурсов.
 * @param fragment фрагмент панели выбора файлов.
 */
internal class FilesSelectionPaneViewModelFactory(
    private val resourceProvider: ResourceProvider,
    fragment: Fragment
) : AbstractSavedStateViewModelFactory(fragment, fragment.requireArguments()) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The match is on the exact class, so only FilesSelectionPaneViewModelImpl is built.
        // Asking for the interface or any other class throws IllegalArgumentException, which is
        // why the cast to T holds.
        return when (modelClass) {
            FilesSelectionPaneViewModelImpl::class.java -> FilesSelectionPaneViewModelImpl(resourceProvider, handle)
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
    }
}
