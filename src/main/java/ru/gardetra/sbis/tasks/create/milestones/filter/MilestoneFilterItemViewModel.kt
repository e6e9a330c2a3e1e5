/*
 * Holds one filter option's checked state and click action for a list row. Its companion tells the
 * adapter how to match rows by option and how to merge a new checked state into an existing row.
 */
package ru.gardetra.sbis.tasks.create.milestones.filter

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem

internal class MilestoneFilterItemViewModel(item: MilestoneFilterItem) {

    companion object : ItemChecker.ForViewModelMerge<MilestoneFilterItemViewModel>() {
        val EMPTY_ON_CLICK: (MilestoneFilterItemViewModel) -> Unit = {}

        override fun areItemsTheSame(left: MilestoneFilterItemViewModel, right: MilestoneFilterItemViewModel): Boolean =
            left.item == right.item

        /**
         * Only the checked flag is copied, so an existing row keeps its own click handler.
         */
        override fun merge(left: MilestoneFilterItemViewModel, right: MilestoneFilterItemViewModel) {
            left.isChecked.set(right.isChecked.get())
        }
    }

    val isChecked = ObservableField(false)

    val item = item

    var clickHandler: (MilestoneFilterItemViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * Calls whatever clickHandler holds at tap time, so release also takes effect for rows that
     * are already bound.
     */
    val onClick = { clickHandler(this) }

    fun release() {
        clickHandler = EMPTY_ON_CLICK
    }
}
