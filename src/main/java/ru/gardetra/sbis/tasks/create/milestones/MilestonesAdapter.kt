/*
 * Shows milestones as a list with two kinds of cell, plain milestones and milestone folders, each
 * tying a view-model type to its layout through the BR.viewModel binding variable.
 */
package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.create.BR
import ru.gardetra.sbis.tasks.create.R

/**
 * Адаптер для списка вех.
 */
internal class MilestonesAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {
    init {
        // The companion object of each view-model type is passed as the item checker that the
        // VIEW_MODEL_MERGE mode relies on.
        addCell<ItemMilestoneViewModel>(R.layout.tasks_create_item_milestone, ItemMilestoneViewModel.Companion, BR.viewModel)
        addCell<FolderMilestoneViewModel>(R.layout.tasks_create_item_milestone_folder, FolderMilestoneViewModel.Companion, BR.viewModel)
    }
}
