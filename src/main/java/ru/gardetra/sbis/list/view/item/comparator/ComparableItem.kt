package ru.gardetra.sbis.list.view.item.comparator

/**
 * Элемент списка, который сам сравнивает себя с другим элементом при обновлении списка.
 */
interface ComparableItem<T> {

    /** Один ли это элемент (например, совпадают идентификаторы). */
    fun areTheSame(otherItem: T): Boolean

    /** Совпадает ли отображаемое содержимое (по умолчанию - по equals). */
    fun hasTheSameContent(otherItem: T): Boolean = this == otherItem
}
