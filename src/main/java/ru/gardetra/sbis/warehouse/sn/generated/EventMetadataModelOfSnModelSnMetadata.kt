/*
 * Mutable holder describing one sync event: its name and event type, the sync id, first and
 * current sync states, the async task, the task's results as SnModel objects or ids, any error,
 * folder state, SnMetadata facade data and a free-form string map. It has no logic beyond a
 * default constructor and a text dump.
 */
package ru.gardetra.sbis.warehouse.sn.generated

import java.util.UUID
import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncFolderState
import ru.gardetra.sbis.sync_ex.generated.SyncStateModel

class EventMetadataModelOfSnModelSnMetadata (
	var name: String,
	var type: SyncEventType,
	var syncId: UUID?,
	var firstState: SyncStateModel?,
	var currentState: SyncStateModel?,
	var task: AsyncTaskModel?,
	var taskResult: ArrayList<SnModel>?,
	var taskResultIds: ArrayList<UUID>?,
	var error: SyncErrorModel?,
	var folderState: SyncFolderState?,
	var facadeData: SnMetadata?,
	var customData: HashMap<String, String>?
) {
	/**
	 * Builds a blank event with an empty name, type ET_NONE and every nullable field null, so
	 * callers can create it first and fill fields later.
	 */
	@Suppress("UNCHECKED_CAST")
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
	)
	/**
	 * Joins every field as key=value in declaration order; null fields print as "null", and an
	 * empty name leaves nothing between "name=" and the next comma.
	 */
	override fun toString() : String {
		var ret : String = "EventMetadataModelOfSnModelSnMetadata{" 
		ret = ret + "name=" + name 
		ret = ret + ",type=" + type 
		ret = ret + ",syncId=" + syncId 
		ret = ret + ",firstState=" + firstState 
		ret = ret + ",currentState=" + currentState 
		ret = ret + ",task=" + task 
		ret = ret + ",taskResult=" + taskResult 
		ret = ret + ",taskResultIds=" + taskResultIds 
		ret = ret + ",error=" + error 
		ret = ret + ",folderState=" + folderState 
		ret = ret + ",facadeData=" + facadeData 
		ret = ret + ",customData=" + customData 
		return ret + "}"
	}
}
