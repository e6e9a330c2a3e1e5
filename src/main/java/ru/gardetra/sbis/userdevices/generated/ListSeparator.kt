/*
 * Holds a device type and a title, with equality, hashing and a readable toString built over
 * exactly those two fields.
 */
package ru.gardetra.sbis.userdevices.generated

class ListSeparator(
        var type: ru.gardetra.sbis.userdevices.generated.UserDeviceType,
        var title: String
) {
    /**
     * The no-argument form defaults to ACTIVE_DEVICE and an empty title.
     */
    constructor() : this(
            type = ru.gardetra.sbis.userdevices.generated.UserDeviceType.ACTIVE_DEVICE,
            title = ""
    )

    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.userdevices.generated.ListSeparator) {
            return this.type == other.type && this.title == other.title
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash starts at 17 and folds in each field with multiplier 31, giving (17*31 + type
        // hash)*31 + title hash with silent Int overflow. Objects that are equal therefore hash
        // equally.
        var ret = 17
        ret = ret * 31 + this.type.hashCode()
        ret = ret * 31 + this.title.hashCode()
        return ret
    }

    override fun toString(): String {
        val s = StringBuilder("ListSeparator{")
        s.append("type")
        s.append("=")
        s.append(this.type)
        s.append(",")
        s.append("title")
        s.append("=")
        s.append(this.title)
        s.append("}")
        return s.toString()
    }
}
