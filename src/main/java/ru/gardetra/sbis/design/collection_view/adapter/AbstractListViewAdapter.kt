package ru.gardetra.sbis.design.collection_view.adapter

import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * Адаптер списка для [CollectionView]: при каждой смене данных пересоздаёт вью всех элементов.
 */
abstract class AbstractListViewAdapter<T, VH : CollectionView.ViewHolder> {

    private val items = mutableListOf<T>()
    private val holders = mutableListOf<VH>()
    private var view: CollectionView? = null

    /** Создать держатель элемента. */
    abstract fun onCreateViewHolder(parent: CollectionView, viewType: Int): VH

    /** Показать элемент [position] в держателе. */
    abstract fun onBindViewHolder(holder: VH, position: Int)

    /** Показывать элементы в [view]. */
    fun attachView(view: CollectionView) {
        this.view = view
        refresh()
    }

    /** Задать элементы; null - убрать все. */
    fun setData(data: List<T>?) {
        items.clear()
        data?.let(items::addAll)
        refresh()
    }

    /** Копия элементов. */
    fun getItems(): MutableList<T> = items.toMutableList()

    /** Элемент на позиции. */
    fun getItem(position: Int): T = items[position]

    private fun refresh() {
        val view = view ?: return
        holders.forEach { it.onRecycle() }
        holders.clear()
        view.removeAllViews()
        items.indices.forEach { position ->
            val holder = onCreateViewHolder(view, 0)
            holder.adapterPosition = position
            onBindViewHolder(holder, position)
            view.addChildInLayout(holder.itemView, position)
            holders += holder
        }
        view.requestLayout()
    }
}
