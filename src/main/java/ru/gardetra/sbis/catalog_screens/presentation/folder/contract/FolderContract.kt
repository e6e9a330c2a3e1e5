package ru.gardetra.sbis.catalog_screens.presentation.folder.contract

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData

import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.Listener
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Контракт для взаимодействия между view модулем витрины и view model
 */
interface FolderContract {

    /**
     * [View Model][ViewModel] модуля витрины.
     */
    interface ViewModel : ViewModelArch, Listener {

        /** Состояние view папки. */
        val viewState: FolderViewState

        /** Событие навигации. */
        val navigationEvent: LiveData<ModuleNavigationEvent>

        /** Признак наличия подключения к сети. */
        val networkIsConnected: LiveData<Boolean>

        /** Сообщения из [viewModel][ViewModel] для поп-апа ошибки. */
        val errorMsg: LiveData<String>
    }

    /**
     * События навигации.
     */
    sealed class ModuleNavigationEvent {

        /**
         * Событие отображения списка для выбора классификатора ТРУ.
         */
        object ShowChoiceClassifierList : ModuleNavigationEvent()

        /**
         * Событие выхода в склад/папку в момент выбора классификатора ТРУ.
         */
        object CloseClassifierListAfterChoice : ModuleNavigationEvent()

        /**
         * Событие подтверждения выхода.
         */
        object ConfirmationExit : ModuleNavigationEvent()

        /**
         * Событие для отображения поп-апа с ошибкой.
         *
         * @param viewId      id view, над которой будет показан поп-ап.
         * @param text        текст, который будет показан в поп-апе.
         * @param state       тип поп-апа, в зависимости от значения будет изменен фон и иконка.
         * @param position    позиция поп-апа относительно [viewId],
         * текст на иконке и поп-апе зависит от значения [position].
         * @param pointerPosition позиция стрелки поп-апа относительно [viewId].
         */
        class ShowTooltip(
                @IdRes val viewId: Int,
                val text: String,
                val state: TooltipState = TooltipState.ERROR,
                val position: TooltipPosition = TooltipPosition.TOP,
                val pointerPosition: TooltipPointerPosition = TooltipPointerPosition.START
        ) : ModuleNavigationEvent()

        /**
         * Событие Back pressed.
         */
        object BackPressed : ModuleNavigationEvent()
    }
}
