/*
 * Holds a list anchor made of an id, an optional activity date and an optional device type, with
 * equality, hashing and text over all three fields.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.Date
import java.util.UUID

/** Анкер списка. */
class DeviceAnchor constructor(
    /** Идентификатор. */
    var id: UUID,
    /** Дата активности. */
    var activityDate: Date?,
    /** Тип. */
    var deviceType: UserDeviceType?
) {

    /**
     * Builds an anchor from the id alone, leaving date and type null.
     */
    constructor(id: UUID) : this(id, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceAnchor) return false
        if (id != other.id) return false
        if (activityDate != other.activityDate) return false
        if (deviceType != other.deviceType) return false
        return true
    }

    /**
     * Starts at 17 and folds in each field with multiplier 31, a null field adding 0, so anchors
     * equal under equals hash alike. The fields are var, so changing one changes the hash of an
     * anchor already used as a key.
     */
    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + (activityDate?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result = "DeviceAnchor{"
        result += "id=" + id
        result += ",activityDate=" + activityDate
        result += ",deviceType=" + deviceType
        result += "}"
        return result
    }

}
