/*
 * Binds milestone filter item view models to the filter row layout in an adapter that runs in
 * view-model-merge mode. On construction it checks that the item checker suits that mode, throws
 * IllegalStateException if it does not, and then registers the cell.
 */
package ru.gardetra.sbis.tasks.create.milestones.filter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.create.R

internal class MilestoneFilterAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {

    init {
        // The companion of MilestoneFilterItemViewModel acts as the checker. It extends
        // ItemChecker.ForViewModelMerge, so it passes the VIEW_MODEL_MERGE branch.
        val checker = MilestoneFilterItemViewModel.Companion
        // Способ сравнения элементов должен подходить режиму адаптера
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                if ((checker as Any) !is ItemChecker.ForDiffUtils<*>) {
                    throw IllegalStateException("Can't create cell for $mode")
                }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                if (checker !is ItemChecker.ForViewModelMerge<*>) {
                    throw IllegalStateException("Can't create cell for $mode")
                }
            else -> Unit
        }
        // Rows of this class are inflated from this layout, with the item bound to the viewModel
        // binding variable.
        cellMap[MilestoneFilterItemViewModel::class.java] =
            CellInfo(R.layout.tasks_create_item_milestone_filter, BR.viewModel, checker)
    }
}
