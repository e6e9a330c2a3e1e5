package ru.gardetra.sbis.warehouse.docs.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncFolderState
import ru.gardetra.sbis.sync_ex.generated.SyncStateModel

/**обертка модели события для передачи Kotlin-коду **/
class EventMetadataModelOfDocumentModelWarehouseOperation(
        /**название **/
        var name: String,
        /**тип события **/
        var type: SyncEventType,
        /**идентификатор синхронизации, к которой привязано событие **/
        var syncId: UUID?,
        /**первое состояние, в которое попала синхронизация **/
        var firstState: SyncStateModel?,
        /**актуальное состояние синхронизации **/
        var currentState: SyncStateModel?,
        /**фоновая задача СоюзД **/
        var task: AsyncTaskModel?,
        /**результат работы медленной лямбды уровня модели **/
        var taskResult: ArrayList<DocumentModel>?,
        /**идентификаторы данных, загруженных из SDK**/
        var taskResultIds: ArrayList<UUID>?,
        /**ошибки **/
        var error: SyncErrorModel?,
        var folderState: SyncFolderState?,
        /** исходные данные для фасадов **/
        var facadeData: WarehouseOperation?,
        /** любые данные, которые прикладной разработчик захочет прицепить к сообщению **/
        var customData: HashMap<String, String>?
) {
    /**
     * Only name and type get values, empty string and ET_NONE; taskResult and taskResultIds start
     * null, not empty, so readers must check for null before iterating.
     */
    constructor() : this("", SyncEventType.ET_NONE, null, null, null, null, null, null, null, null, null, null)

    /**
     * Every list and map is printed whole, so output length grows with taskResult, taskResultIds
     * and customData sizes. No equals or hashCode override exists, so instances compare by
     * reference.
     */
    override fun toString(): String {
        return "EventMetadataModelOfDocumentModelWarehouseOperation{" + "name=" + name + ",type=" + type + ",syncId=" + syncId + ",firstState=" + firstState + ",currentState=" + currentState + ",task=" + task + ",taskResult=" + taskResult + ",taskResultIds=" + taskResultIds + ",error=" + error + ",folderState=" + folderState + ",facadeData=" + facadeData + ",customData=" + customData + "}"
    }
}
