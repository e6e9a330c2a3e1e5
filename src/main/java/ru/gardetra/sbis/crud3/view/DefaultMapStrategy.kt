package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.crud3.domain.ItemMapper

/**
 * Преобразует изменения данных коллекции в изменения элементов показа маппером [itemMapper]; нажатие по
 * умолчанию сообщает об элементе в [onItemClick].
 */
class DefaultMapStrategy<SOURCE_ITEM : Any, OUTPUT_ITEM : Any>(
    var itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>,
    private val onItemClick: SingleLiveEvent<SOURCE_ITEM>
) {

    private val clickAction: (SOURCE_ITEM) -> Unit = { onItemClick.postValue(it) }

    /** Изменение [change] в элементах показа. */
    fun map(change: DataChange<SOURCE_ITEM>): DataChange<OUTPUT_ITEM> {
        val mapper = itemMapper
        val map = { item: SOURCE_ITEM -> mapper.map(item, clickAction) }
        val allItems = change.allItems.map(map)
        return when (change) {
            // Позиции указывают в список после изменения: элемент берётся оттуда, маппер вызывается раз на элемент
            is ItemInserted -> ItemInserted(change.indexItemList.map { it.first to allItems[it.first.toInt()] }, allItems)
            is ItemChanged -> ItemChanged(change.indexItemList.map { it.first to allItems[it.first.toInt()] }, allItems)
            is ItemRemoved -> ItemRemoved(change.indexes, allItems)
            is ItemMoved -> ItemMoved(change.indexPairs, allItems)
            else -> SetItems(allItems)
        }
    }
}
