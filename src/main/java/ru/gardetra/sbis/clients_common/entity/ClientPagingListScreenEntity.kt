package ru.gardetra.sbis.clients_common.entity

import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Модель экрана списка клиентов, загруженного страницами: строит фильтры страниц по строке поиска.
 *
 * @param Filter фильтр сервиса клиентов
 * @param ViewModel элемент страницы
 */
interface ClientPagingListScreenEntity<Filter : ClientFilter, ViewModel : ClientEntity> :
    PagingListScreenEntity<Filter>, FilterProvider<Filter> {

    /** Строка поиска; null - без поиска. */
    var searchText: String?

    /** Запомнить страницу [index] с элементами [result]. */
    fun update(index: Int, result: List<ViewModel>)
}
