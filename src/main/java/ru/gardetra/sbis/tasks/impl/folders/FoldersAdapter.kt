/*
 * Folder list adapter in view-model merge mode. Its one cell binds FolderItemViewModel to the
 * folder item layout and uses its companion to match and merge rows.
 */
package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

/**
 * Адаптер для списка папок.
 *
 */
internal class FoldersAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {

    init {
        addCell(
                R.layout.tasks_impl_folder_item,
                FolderItemViewModel,
                BR.viewModel
        )
    }
}
