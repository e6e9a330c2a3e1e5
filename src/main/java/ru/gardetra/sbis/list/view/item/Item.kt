package ru.gardetra.sbis.list.view.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка [ru.gardetra.sbis.list.view.SbisList]: данные и помощник, который создаёт и заполняет их ячейку.
 *
 * @param data данные ячейки
 * @param viewHolderHelper создаёт и заполняет холдеры ячеек этого типа
 * @param comparable как сравнивать элемент с другими; null - по данным
 * @param options настройки ячейки
 */
open class Item<DATA : Any, VIEW_HOLDER : RecyclerView.ViewHolder>(
    val data: DATA,
    val viewHolderHelper: ViewHolderHelper<DATA, VIEW_HOLDER>,
    val comparable: ComparableItem<DATA>? = null,
    val options: ItemOptions = Options()
) {

    /** Показать данные в [viewHolder] (холдер создан помощником этого элемента). */
    @Suppress("UNCHECKED_CAST")
    fun bind(viewHolder: RecyclerView.ViewHolder) = viewHolderHelper.bindToViewHolder(data, viewHolder as VIEW_HOLDER)
}
