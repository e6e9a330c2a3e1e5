package ru.gardetra.sbis.mobile.product_list.generated

import ru.gardetra.sbis.catalog.generated.EventMetadataModel

/**
 * Обратный вызов события обновления продуктового списка.
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(param: EventMetadataModel)
}
