package ru.gardetra.sbis.common_filters.base

/**
 * Тип элемента формы фильтрации.
 */
interface FilterType {

    /** Идентификатор типа. */
    val id: Int
}
