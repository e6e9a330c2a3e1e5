package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.contract

import androidx.lifecycle.LiveData
import kotlin.jvm.JvmInline
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

internal interface MarkedProductionTypeChoiceContract {

    /**
     * Вью-модель разработанная по принципу [ViewModelArch]. Каждый атрибут класса [ViewModel] -
     * либо состояние, либо действие.
     */
    interface ViewModel : ViewModelArch {

        /**
         * Список видов МP.
         */
        val items: LiveData<List<MarkedProductionTypeItem.Type>>

        /**
         * Событие навигации во внешние модули.
         */
        val navigation: LiveData<ModuleNavigationEvent>

        //Actions
        fun refresh()
        /**
         * This accepts any MarkedProductionTypeItem, not only the Type entries published in items.
         */
        fun onChoiceItem(item: MarkedProductionTypeItem)
    }


    /**
     * [navigation] события навигации во внешние модули.
     */
    sealed interface ModuleNavigationEvent {
        /**
         * A null type is a valid choice and matches the nullable result that the input modules
         * deliver.
         */
        @JvmInline
        value class ChoiceType(val type: MarkedProductionType?) : ModuleNavigationEvent
    }
}
