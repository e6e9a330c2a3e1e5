/*
 * Shows the side panel's folder, header and filter rows in view-model merge mode. Each cell pairs
 * a row layout with the companion that compares and merges that row type's view models, and binds
 * the model to the layout's viewModel variable.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

/**
 * Адаптер для бокового меню фильтрации.
 */
internal class SidePanelAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
    init {
        addCell(
            R.layout.tasks_impl_side_panel_folder_item,
            FolderItemViewModel.Companion,
            BR.viewModel
        )
        addCell(
            R.layout.tasks_impl_side_panel_header_item,
            HeaderFilterItemViewModel.Companion,
            BR.viewModel
        )
        addCell(
            R.layout.tasks_impl_side_panel_filter_item,
            FilterItemViewModel.Companion,
            BR.viewModel
        )
    }
}
