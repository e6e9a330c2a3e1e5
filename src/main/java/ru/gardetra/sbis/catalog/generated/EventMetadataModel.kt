/*
 * Describes one catalog refresh event; any error travels in the error field as a value instead of
 * being thrown.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.sync_ex.generated.SyncEventType

/**
 * Событие обновления данных каталога: тип события синхронизации, задача, изменённые папки, ошибка.
 */
class EventMetadataModel(
    var type: SyncEventType,
    var taskId: String?,
    var hasChanges: Boolean,
    var changedFolders: ArrayList<UUID>?,
    var error: Throwable?
) {

    /**
     * The no-arg form gives type ET_NONE, hasChanges false, and null task, folders and error.
     */
    constructor() : this(SyncEventType.ET_NONE, null, false, null, null)

    override fun toString(): String =
        "EventMetadataModel{type=$type,taskId=$taskId,hasChanges=$hasChanges,changedFolders=$changedFolders,error=$error}"
}
