package ru.gardetra.sbis.notices.generated

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр страницы списка оповещений.
 */
class NotificationListFilter(
    /** Число оповещений на странице */
    var count: Int,
    /** Дата публикации оповещения-якоря (dateTimeStr); null - с начала списка */
    var publishDate: String?,
    /** Направление от якоря */
    var direction: QueryDirection,
    /** Включать ли якорь */
    var inclusive: Boolean,
    /** Коды типов синхронизации (TypeT); null - все */
    var typeIds: HashSet<Int>?
) {

    override fun toString(): String =
        "NotificationListFilter{count=$count,publishDate=$publishDate,direction=$direction,inclusive=$inclusive,typeIds=$typeIds}"
}
