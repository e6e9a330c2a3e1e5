package ru.gardetra.sbis.warehouse.balance.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер остатков номенклатуры на складах.
 */
abstract class Controller {

    abstract fun refresh(filter: WhrbFilter): ListResultOfWhrbModelEventMetadataModel

    abstract fun dataRefreshed(): DataRefreshedEvent

    /** Синхронизировать остатки. */
    abstract fun synchronize()

    companion object {
        @JvmStatic
        external fun instance(): Controller
    }
}
