package ru.gardetra.sbis.list.view.item.merge

/**
 * Элемент списка, который при обновлении данных переносит в себя состояние нового элемента [T]
 * с тем же идентификатором вместо замены.
 */
interface MergeableItem<T> {

    fun mergeFrom(otherItem: T)
}
