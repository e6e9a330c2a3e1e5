package ru.gardetra.sbis.common_filters.base

/**
 * Интерфейс для элементов, используемых в форме фильтрации
 */
interface FilterItem {
    val uuid: String
    val type: FilterType
    val title: String get() = ""

    companion object {
        /**
         * Same item when type and uuid match; title and other content are ignored.
         */
        val areItemsTheSame: (FilterItem, FilterItem) -> Boolean =
            { old, new -> old.type == new.type && old.uuid == new.uuid }
    }
}
