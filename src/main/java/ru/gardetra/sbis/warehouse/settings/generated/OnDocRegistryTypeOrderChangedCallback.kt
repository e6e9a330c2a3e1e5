package ru.gardetra.sbis.warehouse.settings.generated

/**
* The event is used to track changes of the registers order.
*/
public abstract class OnDocRegistryTypeOrderChangedCallback(
    public val name: String = String()
) {
    /**
     * Returns the constructor name, or an empty string if none was given.
     */
    public fun name() = name
    public abstract fun onEvent(order: DocRegistryTypeOrder)
    public companion object
}
