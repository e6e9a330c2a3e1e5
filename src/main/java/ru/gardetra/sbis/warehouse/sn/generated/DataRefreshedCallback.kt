/*
 * Base class for listeners that receive an EventMetadataModel through onEvent, with an optional
 * name that is empty by default.
 */
package ru.gardetra.sbis.warehouse.sn.generated

public abstract class DataRefreshedCallback(
    public val name: String = String()
) {
    public fun name() = name
    public abstract fun onEvent(event: EventMetadataModel)
    public companion object
}
