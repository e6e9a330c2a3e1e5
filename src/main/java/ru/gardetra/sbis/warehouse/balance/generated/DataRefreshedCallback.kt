package ru.gardetra.sbis.warehouse.balance.generated

/**
 * Обработчик события обновления остатков.
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(param: EventMetadataModel)
}
