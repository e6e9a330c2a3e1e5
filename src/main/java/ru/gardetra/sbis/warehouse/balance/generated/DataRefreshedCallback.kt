package ru.gardetra.sbis.warehouse.balance.generated

/**
 * Обратный вызов события обновления остатков.
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(param: EventMetadataModel)
}
