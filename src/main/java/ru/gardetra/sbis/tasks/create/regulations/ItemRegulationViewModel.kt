package ru.gardetra.sbis.tasks.create.regulations

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.Regulation

/**
 * View model of the regulation item model.
 *
 * @property regulation regulation from which the object will be built.
 *
 * @see RegulationViewModel
 */
internal class ItemRegulationViewModel(regulation: Regulation) : RegulationViewModel(regulation) {

    /**
     * Regular title font id.
     */
    val titleFontFamilyRes: ObservableField<Int> =
        ObservableField(ru.gardetra.sbis.design.R.font.roboto_regular)

    companion object : ItemChecker.ForViewModelMerge<ItemRegulationViewModel>() {

        override fun areItemsTheSame(left: ItemRegulationViewModel, right: ItemRegulationViewModel): Boolean =
            RegulationViewModel.areItemsTheSame(left, right)

        // Follows the folder merge rules, plus the title font, which the base merge does not copy.
        override fun merge(left: ItemRegulationViewModel, right: ItemRegulationViewModel) {
            if (left !== right) {
                RegulationViewModel.merge(left, right)
                // Left keeps its own regulation, so its uuid stays unchanged; only the observable
                // fields and the click handler take right's values.
                left.titleFontFamilyRes.set(right.titleFontFamilyRes.get())
            }
        }
    }
}
