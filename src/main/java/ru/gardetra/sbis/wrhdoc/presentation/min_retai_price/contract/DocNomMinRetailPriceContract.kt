package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract

import androidx.databinding.ObservableMap
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureWithFloorPriceConflict
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem

/**
 * Контракт для страницы с таблицей о пересечении цен
 */
interface DocNomMinRetailPriceContract {

    /**
     * Вью модель для [DocNomMinRetailPriceFragment]
     */
    interface ViewModel {

        /**
         * Отображаемые данные
         */
        val items: LiveData<List<DocNomMinRetailPriceItem>>

        /**
         * Состояние отсутствия данных
         */
        val emptyData: LiveData<ViewModelArch.EmptyData>

        /**
         * Навигация
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /**
         * Выбранные для дозаполнения номенклатуры
         */
        val selectedIds: ObservableMap<Long, Unit>

        /**
         * Требуется показать кнопку "Дозаполнить"
         */
        val showFixPricesButton: LiveData<Boolean>

        /**
         * Требуется показать кнопку "Далее без цен"
         */
        val showWithoutFixButton: LiveData<Boolean>

        /**
         * Выбрать или снять выбор с номелнклатуры
         */
        fun changeChecked(item: DocNomMinRetailPriceItem.Item)

        /**
         * Завершить выбор
         */
        fun closeWithoutChoice()

        /**
         * Продолжить без заполнения цен
         */
        fun continueWithoutFixPrices()

        /**
         * Продолжить с заполнением цен
         */
        fun fixPrices()

        /**
         * Установить пересечения цен
         */
        fun setItems(items: List<DocNomenclatureWithFloorPriceConflict>)
    }

    /**
     * Навигационные события модуля
     */
    sealed class ModuleNavigationEvent {

        /**
         * Закрытие без выбора варианта
         */
        object CloseWithoutChoice : ModuleNavigationEvent()

        /**
         * Продолжение без заполнения цен
         */
        object ContinueWithoutPrices : ModuleNavigationEvent()

        /**
         * Заполнение цен
         * Параметр - id номенклатур, цены для которых нужно предзаполнить в справочнике
         */
        class FixPrices(val selectedIds: Set<Long>) : ModuleNavigationEvent()
    }
}
