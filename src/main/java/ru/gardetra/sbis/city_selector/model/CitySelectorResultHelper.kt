/*
 * Tells the paging list how to continue a city list that loads only forward. The next page starts
 * after the last city of the current page, and a previous page never exists.
 */
package ru.gardetra.sbis.city_selector.model

import ru.gardetra.sbis.dictionaries.generated.ListResultOfCityMapOfStringString
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Помощник разбора страницы городов: граница страницы - идентификатор крайнего города и направление.
 */
internal class CitySelectorResultHelper : ResultHelper<Pair<Long, Boolean>, ListResultOfCityMapOfStringString> {

    override fun getAnchorForNextPage(result: ListResultOfCityMapOfStringString): Pair<Long, Boolean>? =
        result.result.lastOrNull()?.let { it.id to true }

    override fun getAnchorForPreviousPage(result: ListResultOfCityMapOfStringString): Pair<Long, Boolean>? = null

    /**
     * Relies on the service's haveMore flag instead of on the page size.
     */
    override fun hasNext(result: ListResultOfCityMapOfStringString): Boolean = result.haveMore

    override fun hasPrevious(result: ListResultOfCityMapOfStringString): Boolean = false

    override fun isEmpty(result: ListResultOfCityMapOfStringString): Boolean = result.result.isEmpty()
}
