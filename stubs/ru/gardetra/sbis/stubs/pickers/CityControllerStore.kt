/*
 * Заглушка: стоит вместо контроллера справочника городов (dictionaries.generated.CityController)
 * нативной библиотеки libsbis-app-controller и его сервера. Города хранятся в памяти; справочник
 * ведёт сервер, а его на хосте нет: города заносит [CityControllerStore.add] (за сервер).
 */
package ru.gardetra.sbis.stubs.pickers

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter
import ru.gardetra.sbis.dictionaries.generated.City
import ru.gardetra.sbis.dictionaries.generated.CityController
import ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback
import ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerEvent
import ru.gardetra.sbis.dictionaries.generated.ListResultOfCityMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Справочник городов в памяти. */
object CityControllerStore : CityController() {

    private val cities = NativeTable<Long, City> { it.id }
    private val refreshed = NativeEvent<DataRefreshedCityControllerCallback>()

    init {
        cities.changed.subscribeUnmanaged { refreshed.emit { it.onEvent() } }
    }

    /** Занести город (за сервер). */
    fun add(nameWithPrefix: String): City = cities.create(City(cities.count() + 1L, nameWithPrefix))

    /** Забыть все города. */
    fun clear() = cities.list().forEach { cities.delete(it.id) }

    /**
     * Города, чьё название содержит строку поиска, в порядке справочника: [CitiesSearchFilter.pageSize]
     * городов после города [CitiesSearchFilter.anchor] (вперёд) или перед ним (назад).
     */
    override fun list(filter: CitiesSearchFilter): ListResultOfCityMapOfStringString {
        val found = cities.list { it.nameWithPrefix.contains(filter.searchString.trim(), ignoreCase = true) }
        val anchorIndex = filter.anchor?.let { anchor -> found.indexOfFirst { it.id == anchor } } ?: -1
        val page = when {
            filter.anchor == null -> found.take(filter.pageSize)
            filter.directionForward -> found.drop(anchorIndex + 1).take(filter.pageSize)
            else -> found.take(maxOf(anchorIndex, 0)).takeLast(filter.pageSize)
        }
        val haveMore = page.isNotEmpty() && found.indexOf(page.last()) < found.lastIndex
        return ListResultOfCityMapOfStringString(ArrayList(page), haveMore, HashMap())
    }

    override fun refresh(filter: CitiesSearchFilter): ListResultOfCityMapOfStringString = list(filter)

    override fun dataRefreshed(): DataRefreshedCityControllerEvent = object : DataRefreshedCityControllerEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedCityControllerCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCityControllerCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

@Implements(CityController::class)
class ShadowCityController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): CityController = CityControllerStore
    }
}
