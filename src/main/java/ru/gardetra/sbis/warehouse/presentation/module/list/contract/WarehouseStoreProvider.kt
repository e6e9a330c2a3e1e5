package ru.gardetra.sbis.warehouse.presentation.module.list.contract

import androidx.databinding.ObservableMap
import java.util.UUID
import ru.gardetra.sbis.warehouse.data.OptionalUUID

/**
 * Интерфейс провайдера хранилища складов.
 * Хранилище хранит выбранные в list фрагменте склады.
 */
interface WarehouseStoreProvider {

    /**
     * Провайдинг хранилища складов.
     */
    val store: Store

    /**
     * Экземпляр хранилища данных.
     */
    interface Store {
        /**
         * Отметить как выбранный.
         * @param parent подразделение в котором выбирают
         * @param selectedItem выбранный объект
         */
        fun markAsSelect(parent: Long, selectedItem: UUID?)

        /**
         * Сбросить все выбранные элементы.
         */
        fun resetAll()

        /**
         * Сбросить все выбранные элементы только для конкретной родительской папки.
         */
        fun reset(folder: UUID?)

        /**
         * Убрать выбор
         */
        fun removeSelection(parent: Long)

        /**
         * Вспомогательный метод для отметки в ui.
         * @param id идентификатор проверяемого элемента
         */
        fun isChecked(id: Long): Boolean

        /**
         * Хранилище выбранных элементов.
         */
        val observableMap: ObservableMap<Long, OptionalUUID>
    }

}
