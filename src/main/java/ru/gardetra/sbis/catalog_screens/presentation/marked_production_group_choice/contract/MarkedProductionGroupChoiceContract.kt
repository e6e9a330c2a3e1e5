/*
 * Declares the view model of the group choice screen. It exposes the list items, optional stub
 * content, a progress flag and navigation events as LiveData, and the view reports a selection
 * through onChoiceItem or asks for a reload through refresh.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Контракт модуля выбора группы маркированной продукции.
 */
internal interface MarkedProductionGroupChoiceContract {

    interface ViewModel : ViewModelArch {

        val items : LiveData<List<MarkedProductionGroupItem>>
        val stubData : LiveData<StubViewContent?>
        val progress : LiveData<Boolean>
        /**
         * Carries either the chosen group or an error message for the view to act on.
         */
        val navigation : LiveData<ModuleNavigationEvent>

        fun onChoiceItem(item: MarkedProductionGroupItem)
        fun refresh()
    }

    /**
     * Each event is a value class that wraps one nullable value. ChoiceGroup can carry a null
     * group and ShowError a null message.
     */
    sealed interface ModuleNavigationEvent {
        @JvmInline
        value class ChoiceGroup(val group: MarkedProductionGroup?) : ModuleNavigationEvent
        @JvmInline
        value class ShowError(val message: String?) : ModuleNavigationEvent
    }
}
