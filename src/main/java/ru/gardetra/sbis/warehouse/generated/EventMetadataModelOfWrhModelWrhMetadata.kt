package ru.gardetra.sbis.warehouse.generated

import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType

/**
 * Событие синхронизации складов.
 *
 * @property type тип события
 * @property error ошибка синхронизации, null - нет ошибки
 */
class EventMetadataModelOfWrhModelWrhMetadata(
    var type: SyncEventType,
    var error: SyncErrorModel?
) {

    constructor() : this(SyncEventType.ET_NONE, null)

    override fun toString(): String = "EventMetadataModelOfWrhModelWrhMetadata{type=$type,error=$error}"
}
