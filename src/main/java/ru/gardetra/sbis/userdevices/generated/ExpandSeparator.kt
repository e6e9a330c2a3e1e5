/*
 * Stores a separator's device type and its expanded flag, and compares, hashes and prints both
 * fields.
 */
package ru.gardetra.sbis.userdevices.generated

/**
 * Разделитель список устройств, чтобы настроить его свернутое/развернутое состояние.
 */
class ExpandSeparator constructor(
    /**
     * Тип разделителя.
     * @see [ru.gardetra.sbis.userdevices.generated.UserDeviceType]
     */
    var type: UserDeviceType,
    /** Флаг свернутости/развернутости. */
    var isExpanded: Boolean
) {

    /**
     * The no-argument form defaults to ACTIVE_DEVICE with isExpanded false.
     */
    constructor() : this(UserDeviceType.ACTIVE_DEVICE, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandSeparator) return false
        if (type != other.type) return false
        if (isExpanded != other.isExpanded) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + type.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the expanded and collapsed
        // states of one type hash differently.
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "ExpandSeparator{"
        result += "type=" + type
        result += ",isExpanded=" + isExpanded
        result += "}"
        return result
    }

}
