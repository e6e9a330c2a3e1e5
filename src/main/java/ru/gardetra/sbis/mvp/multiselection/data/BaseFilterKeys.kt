package ru.gardetra.sbis.mvp.multiselection.data

import ru.gardetra.sbis.communication_decl.recipient_selection.FilterKey

/**
 * Общие ключи фильтра множественного выбора: строка поиска и окно списка.
 */
enum class BaseFilterKeys : FilterKey {
    SEARCH_QUERY,
    FROM_POSITION,
    ITEMS_COUNT,
    FROM_PULL_TO_REFRESH;

    override fun key(): String = name
}
