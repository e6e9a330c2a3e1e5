/*
 * Pairs a record id with a UserDeviceVariant payload, and compares, hashes and prints both fields.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.UUID

/**
 * Элемент списка устройств пользователя.
 */
class DeviceElement constructor(
    /** Идентификатор записи. */
    var id: UUID,
    /** Данные устройства. */
    var data: UserDeviceVariant
) {

    /**
     * The single-argument form fills data with a default-constructed UserDeviceVariant.
     */
    constructor(id: UUID) : this(id, UserDeviceVariant())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceElement) return false
        if (id != other.id) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + id.hashCode()
        // Equality and the hash both rely on UserDeviceVariant's own equals and hashCode.
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "DeviceElement{"
        result += "id=" + id
        result += ",data=" + data
        result += "}"
        return result
    }

}
