package ru.gardetra.sbis.platform.sync.generated

import kotlin.jvm.JvmStatic

/**
 * Информер о статусе синхронизации областей данных.
 */
abstract class AreaSyncInformer {

    /**
     * Событие изменения статуса синхронизации области.
     * @param area - имя области синхронизации.
     * @param type - вид синхронизации.
     */
    abstract fun areaSyncStatusChanged(area: String, type: SyncType): AreaSyncStatusChangedEvent

    companion object {
        /**
         * Получить экземпляр информера.
         */
        @JvmStatic
        external fun instance(): AreaSyncInformer
    }
}
