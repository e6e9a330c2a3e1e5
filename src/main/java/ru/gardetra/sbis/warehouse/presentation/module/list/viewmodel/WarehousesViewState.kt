/*
 * Passes every store call straight to the wrapped selection store and adds an observable search
 * text for the view. The view model reads the keys of observableMap as the selected warehouse ids
 * and calls reset with the current folder's uuid.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import java.util.UUID
import ru.gardetra.sbis.warehouse.data.OptionalUUID
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider

/**
 * Состояние склада
 *
 * @property store Хранилище выбранных складов
 */
class WarehousesViewState(
        private val store: WarehouseStoreProvider.Store
) : WarehouseStoreProvider.Store {

    /**
     * Текст поиска
     */
    val searchText: ObservableField<String> = ObservableField()

    /**
     * Обнулить текст поиска
     */
    fun resetSearchText() = searchText.set(null)

    /**
     * Подставить текст поиска
     */
    fun setSearchText(text: String) = searchText.set(text)

    /**
     * Its keys are the selected ids that WarehouseListViewModel applies.
     */
    override val observableMap: ObservableMap<Long, OptionalUUID>
        get() = store.observableMap

    override fun isChecked(id: Long): Boolean {
        return store.isChecked(id)
    }

    override fun markAsSelect(id: Long, parent: UUID?) {
        store.markAsSelect(id, parent)
    }

    override fun removeSelection(id: Long) {
        store.removeSelection(id)
    }

    override fun reset(uuid: UUID?) {
        store.reset(uuid)
    }

    override fun resetAll() {
        store.resetAll()
    }

}
