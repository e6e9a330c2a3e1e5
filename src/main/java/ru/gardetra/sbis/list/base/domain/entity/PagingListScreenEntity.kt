package ru.gardetra.sbis.list.base.domain.entity

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/**
 * Модель экрана списка, загруженного страницами.
 *
 * @param FILTER фильтр сервиса
 */
interface PagingListScreenEntity<FILTER> : ListScreenEntity {

    /** Фильтры загруженных страниц: по ним список обновляется целиком. */
    val pageFilters: List<FilterAndPageProvider<FILTER>>
}
