package ru.gardetra.sbis.dictionaries.generated

/**
 * Контроллер справочника городов.
 */
abstract class CityController {

    /** Страница городов по фильтру из кэша. */
    abstract fun list(filter: CitiesSearchFilter): ListResultOfCityMapOfStringString

    /** Страница городов по фильтру с сервера. */
    abstract fun refresh(filter: CitiesSearchFilter): ListResultOfCityMapOfStringString

    /** Событие обновления справочника. */
    abstract fun dataRefreshed(): DataRefreshedCityControllerEvent

    companion object {
        @JvmStatic
        external fun instance(): CityController
    }
}
