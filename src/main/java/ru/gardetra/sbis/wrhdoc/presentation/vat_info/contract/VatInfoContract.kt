package ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Контракт модуля ввода информации НДС
 *
 */
interface VatInfoContract {
    /**
     * Вью модель модуля ввода информации НДС
     *
     */
    interface ViewModel : ViewModelArch {
        /**
         * Доступность сброса
         */
        val availableRevert: LiveData<Boolean>

        /**
         * Данные для отображения в листе
         */
        val items: LiveData<ListData>

        /**
         * Навигация модуля
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /**
         * Сброс НДС
         */
        fun onClickRevert()
    }

    /**
     * Уточнение выбора
     */
    sealed interface ModuleNavigationEvent {
        /**
         * Сброс значений НДС
         */
        object Revert : ModuleNavigationEvent
    }
}
