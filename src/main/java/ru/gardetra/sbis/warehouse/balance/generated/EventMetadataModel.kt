package ru.gardetra.sbis.warehouse.balance.generated

/**
 * Метаданные события обновления остатков.
 *
 * @property data данные события синхронизации
 */
class EventMetadataModel(
    var data: EventMetadataModelOfWhrbModelWhrbMetadata
) {

    constructor() : this(EventMetadataModelOfWhrbModelWhrbMetadata())

    override fun toString(): String = "EventMetadataModel{data=$data}"
}
