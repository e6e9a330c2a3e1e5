package ru.gardetra.sbis.warehouse.generated

/**
 * Обработчик события обновления данных складов.
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(param: EventMetadataModel)
}
