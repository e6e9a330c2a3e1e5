package ru.gardetra.sbis.controller_utils.sync

import io.reactivex.Observable
import ru.gardetra.sbis.platform.sync.generated.AreaStatus

/**
 * Публикует статусы синхронизации областей данных.
 */
interface AreaSyncStatusPublisher {

    /**
     * Статусы инкрементальной синхронизации области [area]: каждое изменение, пока есть подписчик.
     */
    fun incrementalSyncStatus(area: String): Observable<AreaStatus>
}
