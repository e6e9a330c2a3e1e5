package ru.gardetra.sbis.dictionaries.generated

/**
 * Обработчик события обновления справочника городов.
 */
abstract class DataRefreshedCityControllerCallback {

    abstract fun onEvent()

    companion object
}
