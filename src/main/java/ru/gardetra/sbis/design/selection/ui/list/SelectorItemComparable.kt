package ru.gardetra.sbis.design.selection.ui.list

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Сравнение элементов списка выбора: один элемент - совпадают идентификаторы, то же содержимое - модели равны.
 *
 * @property item элемент списка
 */
internal class SelectorItemComparable(private val item: SelectorItemModel) : ComparableItem<SelectorItemModel> {

    override fun areTheSame(otherItem: SelectorItemModel): Boolean = item.id == otherItem.id

    override fun hasTheSameContent(otherItem: SelectorItemModel): Boolean = item == otherItem
}
