package ru.gardetra.sbis.list.base.data.filter

/**
 * Фильтр запроса одной страницы списка.
 */
interface FilterAndPageProvider<FILTER> {

    /** Номер страницы. */
    val pageNumber: Int

    /** Фильтр сервиса для этой страницы. */
    val serviceFilter: FILTER
}
