package ru.gardetra.sbis.common_filters.base

/**
 * Выбираемый элемент списка.
 */
interface Selectable {

    fun isSelected(): Boolean

    /** Выбрать элемент (по умолчанию) или снять выбор. */
    fun setSelected(selected: Boolean = true)
}
