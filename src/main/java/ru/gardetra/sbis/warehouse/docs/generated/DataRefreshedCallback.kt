/*
 * Base for named listeners that receive an EventMetadataModel through onEvent.
 */
package ru.gardetra.sbis.warehouse.docs.generated

abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = this.name
    abstract fun onEvent(eventMetadata: EventMetadataModel)

    companion object
}
