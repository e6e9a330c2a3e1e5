package ru.gardetra.sbis.common_filters.base

/**
 * Раскрываемый элемент списка.
 */
interface Expandable {

    fun isExpanded(): Boolean

    fun setExpanded(expanded: Boolean)

    /** Переключить раскрытие. */
    fun toggleExpand() = setExpanded(!isExpanded())
}
