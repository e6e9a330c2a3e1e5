package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение данных ячейки по равенству: один и тот же элемент - равные данные, содержимое то же - тоже.
 */
class DefaultComparable<T>(private val data: T) : ComparableItem<T> {

    override fun areTheSame(otherItem: T): Boolean = data == otherItem

    override fun hasTheSameContent(otherItem: T): Boolean = data == otherItem
}
