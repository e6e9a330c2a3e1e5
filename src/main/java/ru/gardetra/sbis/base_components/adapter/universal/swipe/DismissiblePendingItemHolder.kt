package ru.gardetra.sbis.base_components.adapter.universal.swipe

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Элементы, смахнутые из списка и ещё не удалённые источником: загруженные страницы не
 * возвращают их в список.
 */
class DismissiblePendingItemHolder {

    private val pendingItems = mutableSetOf<UniversalBindingItem>()

    /** Страница новее текущих загружена. */
    fun processLoadingNewerPageResult(dataList: List<UniversalBindingItem>) = dropPending(dataList)

    /** Страница старше текущих загружена. */
    fun processLoadingOlderPageResult(dataList: List<UniversalBindingItem>) = dropPending(dataList)

    /** Список загружен заново. */
    fun processUpdatingDataListResult(dataList: List<UniversalBindingItem>) = dropPending(dataList)

    private fun dropPending(dataList: List<UniversalBindingItem>) {
        if (pendingItems.isNotEmpty()) (dataList as? MutableList<UniversalBindingItem>)?.removeAll(pendingItems)
    }
}
