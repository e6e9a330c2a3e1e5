/*
 * Describes one sync event through mutable fields: a required name and event type, plus optional
 * sync states, an async task, its results as models or ids, an error, folder state, a
 * DocNomMetadata link and string custom data. Only name and type are non-nullable.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncFolderState
import ru.gardetra.sbis.sync_ex.generated.SyncStateModel

class EventMetadataModelOfDocNomModelDocNomMetadata(
        var name : String,
        var type : SyncEventType,
        var syncId : UUID?,
        var firstState : SyncStateModel?,
        var currentState : SyncStateModel?,
        var task : AsyncTaskModel?,
        var taskResult : ArrayList<DocNomModel>?,
        var taskResultIds : ArrayList<UUID>?,
        var error : SyncErrorModel?,
        var folderState : SyncFolderState?,
        var facadeData : DocNomMetadata?,
        var customData : HashMap<String, String>?) {

    /**
     * Defaults name to an empty string and type to ET_NONE; every other field starts null, so
     * readers must null-check task results, error and custom data.
     */
    constructor() : this("", SyncEventType.ET_NONE, null, null, null, null, null, null, null, null, null, null)

    /**
     * Nested models and lists print through their own toString, so a populated taskResult expands
     * each DocNomModel inline and the output can grow long.
     */
    override fun toString(): String {
        var result = "EventMetadataModelOfDocNomModelDocNomMetadata{"
        result += "name=" + name
        result += ",type=" + type
        result += ",syncId=" + syncId
        result += ",firstState=" + firstState
        result += ",currentState=" + currentState
        result += ",task=" + task
        result += ",taskResult=" + taskResult
        result += ",taskResultIds=" + taskResultIds
        result += ",error=" + error
        result += ",folderState=" + folderState
        result += ",facadeData=" + facadeData
        result += ",customData=" + customData
        result += "}"
        return result
    }
}
