/*
 * Carries the metadata of one synchronization event for parse results. It holds the event type and
 * sync id, the first and current sync states, the async task with its ParseModel results and their
 * ids, an error, a folder state, ParseMetatdata facade data and free-form string pairs. Only name
 * and type are non-null; each other field may be absent for a given event. There is no equals or
 * hashCode override, so instances compare by identity. toString prints every field, nulls
 * included.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncFolderState
import ru.gardetra.sbis.sync_ex.generated.SyncStateModel

class EventMetadataModelOfParseModelParseMetatdata {
    /** имя листа из которого взято значение .  */
    var name: String
    /**
     * Non-null; the empty constructor sets it to SyncEventType.ET_NONE.
     */
    var type: SyncEventType
    var syncId: UUID?
    var firstState: SyncStateModel?
    var currentState: SyncStateModel?
    var task: AsyncTaskModel?
    var taskResult: ArrayList<ParseModel>?
    var taskResultIds: ArrayList<UUID>?
    var error: SyncErrorModel?
    var folderState: SyncFolderState?
    var facadeData: ParseMetatdata?
    var customData: HashMap<String, String>?

    constructor(
        name: String,
        type: SyncEventType,
        syncId: UUID?,
        firstState: SyncStateModel?,
        currentState: SyncStateModel?,
        task: AsyncTaskModel?,
        taskResult: ArrayList<ParseModel>?,
        taskResultIds: ArrayList<UUID>?,
        error: SyncErrorModel?,
        folderState: SyncFolderState?,
        facadeData: ParseMetatdata?,
        customData: HashMap<String, String>?
    ) {
        this.name = name
        this.type = type
        this.syncId = syncId
        this.firstState = firstState
        this.currentState = currentState
        this.task = task
        // Both lists are stored by reference, so the record shares them with the caller, and later
        // changes to them show through.
        this.taskResult = taskResult
        this.taskResultIds = taskResultIds
        this.error = error
        this.folderState = folderState
        this.facadeData = facadeData
        this.customData = customData
    }

    /**
     * Yields an empty record: name is "", type is ET_NONE and all ten nullable fields are null.
     */
    constructor() {
        name = ""
        type = SyncEventType.ET_NONE
        syncId = null
        firstState = null
        currentState = null
        task = null
        taskResult = null
        taskResultIds = null
        error = null
        folderState = null
        facadeData = null
        customData = null
    }

    /**
     * Lists all twelve fields in declaration order; collections and maps print through their own
     * toString.
     */
    override fun toString(): String {
        var myresult = "EventMetadataModelOfParseModelParseMetatdata{"
        myresult += "name=" + this.name
        myresult += ",type=" + this.type
        myresult += ",syncId=" + this.syncId
        myresult += ",firstState=" + this.firstState
        myresult += ",currentState=" + this.currentState
        myresult += ",task=" + this.task
        myresult += ",taskResult=" + this.taskResult
        myresult += ",taskResultIds=" + this.taskResultIds
        myresult += ",error=" + this.error
        myresult += ",folderState=" + this.folderState
        myresult += ",facadeData=" + this.facadeData
        myresult += ",customData=" + this.customData
        return "$myresult}"
    }
}
