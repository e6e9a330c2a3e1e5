package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

/**
 * Адаптер для бокового меню фильтрации.
 */
internal class SidePanelAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
    /**
     * Each layout binds its view model through BR.viewModel. The companion checker matches and
     * merges items in VIEW_MODEL_MERGE mode.
     */
    init {
        putCell(
            R.layout.tasks_impl_side_panel_folder_item,
            BR.viewModel,
            FolderItemViewModel.Companion
        )
        putCell(
            R.layout.tasks_impl_side_panel_header_item,
            BR.viewModel,
            HeaderFilterItemViewModel.Companion
        )
        putCell(
            R.layout.tasks_impl_side_panel_filter_item,
            BR.viewModel,
            FilterItemViewModel.Companion
        )
    }
}
