/*
 * Folder row model in the milestone list. It keeps only the shared milestone data and merges by
 * copying through the base class.
 */
package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.milestones.Milestone

/**
 * Модель представления для папки вех.
 *
 * @param data данные вехи.
 */
internal class FolderMilestoneViewModel(data: Milestone) : MilestoneViewModel() {

    init {
        applyInternal(data)
    }

    companion object : ItemChecker.ForViewModelMerge<FolderMilestoneViewModel>() {

        override fun areItemsTheSame(left: FolderMilestoneViewModel, right: FolderMilestoneViewModel): Boolean =
                MilestoneViewModel.areItemsTheSame(left, right)

        override fun merge(left: FolderMilestoneViewModel, right: FolderMilestoneViewModel) {
            // The identity check stops the kept item from being released when an item is merged
            // with itself.
            if (left === right) return
            MilestoneViewModel.merge(left, right)
            // The right item is released only after its data has been copied into left, which
            // stays in the list.
            right.release()
        }
    }
}
