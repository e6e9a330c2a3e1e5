/*
 * Registers separate layouts for item and folder regulation view models, each bound through the
 * viewModel binding variable in view-model merge mode.
 */
package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.create.R

/**
 * Adapter for regulation items.
 *
 * @see ViewModelAdapter
 */
internal class RegulationsAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {
    init {
        // The companion matches items by regulation uuid and, on merge, copies title, click
        // handler and font.
        addCell<ItemRegulationViewModel>(
            R.layout.tasks_create_item_regulation,
            ItemRegulationViewModel,
            BR.viewModel
        )
        // The folder companion merges only title and click handler, and skips merging when both
        // are the same instance.
        addCell<FolderRegulationViewModel>(
            R.layout.tasks_create_item_regulation_folder,
            FolderRegulationViewModel,
            BR.viewModel
        )
    }
}
