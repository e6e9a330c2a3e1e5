package ru.gardetra.sbis.warehouse.generated

/**
 * Метаданные события обновления складов.
 *
 * @property data данные события синхронизации
 */
class EventMetadataModel(
    var data: EventMetadataModelOfWrhModelWrhMetadata
) {

    constructor() : this(EventMetadataModelOfWrhModelWrhMetadata())

    override fun toString(): String = "EventMetadataModel{data=$data}"
}
