package ru.gardetra.sbis.catalog_screens.presentation.codes.contract

import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.BarCodeTypeVm
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeValidateResult
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/** Описывает умения viewModel редактирования кодов  */
interface NomCodesContract {

    /**
     * Вью модель
     */
    interface ViewModel : ViewModelArch {

        /** Сам список кодов */
        val codes: LiveData<List<CodeViewState>>

        /** Уведомление про изменение кода по ссылке */
        val changedItems: LiveData<Collection<UUID>>

        /** Флаг кликабельности кода */
        val accessManualScan: LiveData<Boolean>

        /** Текст для toast сообщения */
        val toastMsg: LiveData<String>

        /** Окошко для подтвеждения удаления кода */
        val confirmRemoveDialog: LiveData<*>

        /** Окошко запрета использования существующего кода */
        val banAddedCodeExistDialog: LiveData<CodeValidateResult>

        /**
         * Events the host must act on, such as opening the camera scanner. ModuleNavigationEvent
         * is sealed, so a when over it is exhaustive and adding an event makes every such when
         * need updating.
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /** Флаг редактирования */
        val changeMode: Boolean

        /** Название номенклатуры */
        val nomenclatureName: String?


        /** Нажатие кнопки назад в навбаре */
        fun onBackPressed(): Boolean

        /** Открытие окна для добавления нового кода*/
        fun add()

        /** Подтверждение добавления нового кода */
        fun confirmAdd()

        /** Подтверждение добавления уже существующего кода */
        fun confirmAddExistCode()

        /** Выбор редактируемого кода */
        fun select(codeViewState: CodeViewState)

        /** Нажатие кнопки удаления кода */
        fun remove(codeViewState: CodeViewState)

        /** Подтверждение удаления кода */
        fun confirmRemove()

        /** Отмена удаления кода */
        fun declineRemove()

        /** Подтверждение об изменении данных в коде */
        fun applyChanges(codeViewState: CodeViewState)

        /** Сброс редактируемого кода */
        fun resetSelect()

        /**
         * Событие по нажатию на кнопку камеры в Навбаре.
         *
         * При этом может придти событие в процессе распознавания штрихкода [onBarcodeEvent].
         */
        fun onShowBarcodeScanner()

        /**
         * Событие о распознавании штрихкода по камере, ручной ввод т.п.
         */
        fun onBarcodeEvent(barcode: String)

        /** Закрытие фрагмента */
        fun close()

        /** Смена типа штрихкода у кода */
        fun changeBarcodeType(codeViewState: CodeViewState, barcodeType: BarCodeTypeVm)
    }

    /**
     * События модуля для хоста
     */
    sealed class ModuleNavigationEvent {

            /**
             * Открыть экран сканирования баркода с камеры
             */
            object ShowBarcodeScanner : ModuleNavigationEvent()
    }
}
