/*
 * Carries what a refresh event reports about search data: an event name and SyncEventType, sync
 * identity and states, the task with its SearchModel results or their UUIDs, an error, folder
 * state, search-specific SearchMetatdata and free-form string pairs. Only name and type are
 * required; everything else is nullable. There is no equals override, so two instances compare by
 * identity.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncFolderState
import ru.gardetra.sbis.sync_ex.generated.SyncStateModel

/**
 * Модель для получения сообщений об изменениях/ошибках при работе с моделью
 */
class EventMetadataModelOfSearchModelSearchMetatdata (
    
    /**
     * Имя типа события, произошедшего с данными в БЛ
     */
    var name: String,
    
    /**
     * Тип события, произошедшего с данными в БЛ
     */
    var type: SyncEventType,
    
    var syncId: UUID?,
    
    var firstState: SyncStateModel?,
    
    var currentState: SyncStateModel?,
    
    var task: AsyncTaskModel?,
    
    var taskResult: ArrayList<SearchModel>?,
    
    var taskResultIds: ArrayList<UUID>?,
    
    var error: SyncErrorModel?,
    
    var folderState: SyncFolderState?,
    
    var facadeData: SearchMetatdata?,
    
    var customData: HashMap<String, String>?
) {

    /**
     * String concatenation prints a null as the text null, so unset fields show as field=null.
     */
    override fun toString(): String {
        return ("EventMetadataModelOfSearchModelSearchMetatdata{" +
                "name=" + name +
                ",type=" + type +
                ",syncId=" + syncId +
                ",firstState=" + firstState +
                ",currentState=" + currentState +
                ",task=" + task +
                ",taskResult=" + taskResult +
                ",taskResultIds=" + taskResultIds +
                ",error=" + error +
                ",folderState=" + folderState +
                ",facadeData=" + facadeData +
                ",customData=" + customData +
                "}")
    }

    /**
     * Defaults are an empty name, the ET_NONE type and every optional field null, so an event made
     * this way reports nothing.
     */
    constructor() : this(
        "",
        SyncEventType.ET_NONE,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    ) {}
}
