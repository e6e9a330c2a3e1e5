package ru.gardetra.sbis.design.collection_view.adapter

import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * Адаптер списка для [CollectionView]: при каждой смене данных пересоздаёт вью всех элементов.
 */
abstract class AbstractListViewAdapter<T, VH : CollectionView.ViewHolder> : CollectionView.Adapter<VH>() {

    private val items = mutableListOf<T>()

    override fun getItemCount(): Int = items.size

    /** Задать элементы; null - убрать все. */
    open fun setData(data: List<T>?) {
        items.clear()
        data?.let(items::addAll)
        notifyDataChanged()
    }

    /** Копия элементов. */
    fun getItems(): MutableList<T> = items.toMutableList()

    /** Элемент на позиции. */
    fun getItem(position: Int): T = items[position]
}
