package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.Regulation

/**
 * View model of the folder with regulations.
 *
 * @property regulation regulation from which the object will be built.
 */
internal class FolderRegulationViewModel(regulation: Regulation) : RegulationViewModel(regulation) {

    /** @SelfDocumented */
    companion object : ItemChecker.ForViewModelMerge<FolderRegulationViewModel>() {

        /**
         * Matches by regulation uuid only, so a renamed folder still counts as the same item.
         */
        override fun areItemsTheSame(left: FolderRegulationViewModel, right: FolderRegulationViewModel): Boolean =
            RegulationViewModel.areItemsTheSame(left, right)

        override fun merge(left: FolderRegulationViewModel, right: FolderRegulationViewModel) {
            // Merging an object into itself is skipped; otherwise right's title and click handler
            // are copied into left.
            if (left !== right) {
                RegulationViewModel.merge(left, right)
            }
        }
    }
}
