package ru.gardetra.sbis.catalog.generated

/**
 * Обратный вызов события обновления данных каталога.
 */
abstract class DataRefreshedControllerCallback {

    abstract fun onEvent(param: EventMetadataModel)
}
