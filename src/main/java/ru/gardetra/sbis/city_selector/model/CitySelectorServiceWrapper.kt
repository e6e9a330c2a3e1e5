/*
 * Adapts the city controller to the list framework's service interface. Both list and refresh
 * fetch from the controller and then pass the result through the same placeholder insertion.
 * Refresh events are forwarded to the list's callback, and the controller is obtained from the
 * provider on every call.
 */
package ru.gardetra.sbis.city_selector.model

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter
import ru.gardetra.sbis.dictionaries.generated.City
import ru.gardetra.sbis.dictionaries.generated.CityController
import ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback
import ru.gardetra.sbis.dictionaries.generated.ListResultOfCityMapOfStringString
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Обертка над низкоуровневым API для предоставления данных для UI. При начальной загрузке без поиска
 *  первым элементом списка добавляется [NotSelectedCity].
 *  @property controller поставщик [CityController]
 */
internal class CitySelectorServiceWrapper(private val controller: DependencyProvider<CityController>) :
    ServiceWrapper<ListResultOfCityMapOfStringString, CitiesSearchFilter> {

    /**
     * Mutates the given result in place and returns the same object.
     */
    private fun addFirstNotSelectedIfInitialLoad(
        list: ListResultOfCityMapOfStringString, filter: CitiesSearchFilter
    ): ListResultOfCityMapOfStringString {
        // Only the first, unsearched page qualifies: any anchor, meaning a later page, or any
        // non-blank search text leaves the list unchanged, while text of only spaces still counts
        // as blank.
        if (filter.anchor == null && filter.searchString.isBlank()) {
            list.result.add(
                0,
                City().apply {
                    // The placeholder row takes NotSelectedCity's id and title, so the mapper
                    // builds its item from those values.
                    id = NotSelectedCity.id.toLong()
                    nameWithPrefix = NotSelectedCity.title
                }
            )
        }
        return list
    }

    /**
     * Every dataRefreshed event calls the callback with an empty map, and the subscription object
     * is returned to the caller.
     */
    override fun setCallbackAndReturnSubscription(
        callback: (Map<String, String>) -> Unit
    ): Any = controller.get().dataRefreshed().subscribe(object : DataRefreshedCityControllerCallback() {
        override fun onEvent() {
            callback(mapOf())
        }
    })

    override fun list(filter: CitiesSearchFilter): ListResultOfCityMapOfStringString {
        val list = controller.get().list(filter)
        return addFirstNotSelectedIfInitialLoad(list, filter)
    }

    /**
     * Applying the same insertion here keeps the placeholder first after a refresh of the initial
     * page.
     */
    override fun refresh(
        filter: CitiesSearchFilter,
        params: Map<String, String>
    ): ListResultOfCityMapOfStringString =
        addFirstNotSelectedIfInitialLoad(controller.get().refresh(filter), filter)
}
