/*
 * Models a choice among a UserDevice, a ListSeparator and an ExpandSeparator. storedType is the
 * tag: 0, 1 or 2 from the companion constants, or null when empty. Writers use setValue, which
 * clears every slot before filling one. Readers check the tag with isUserDevice and its siblings
 * before calling the matching getField method, because each getter throws on a tag mismatch, while
 * value dispatches on the tag itself.
 */
package ru.gardetra.sbis.userdevices.generated

class UserDeviceVariant {
    /**
     * This property is public and writable. Assigning it directly changes which slot value and the
     * getters treat as current, without touching the stored fields.
     */
    var storedType: Int? = null
    private var fieldUserDevice: ru.gardetra.sbis.userdevices.generated.UserDevice? = null
    private var fieldListSeparator: ru.gardetra.sbis.userdevices.generated.ListSeparator? = null
    private var fieldExpandSeparator: ru.gardetra.sbis.userdevices.generated.ExpandSeparator? = null

    /**
     * Each setField call overwrites storedType, so the tag has to be reset to null last. After
     * clear(), type is null and value returns null.
     */
    fun clear() {
        this.setFieldUserDevice(null)
        this.setFieldListSeparator(null)
        this.setFieldExpandSeparator(null)
        this.storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.userdevices.generated.UserDeviceVariant) {
            // value reads only the slot selected by the tag, so the comparison never throws, and
            // data left in other slots does not affect equality.
            return this.type == other.type && this.value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        // An empty variant hashes to 31 * -1 + 0 = -31. One holding a ListSeparator with hash h
        // gives 31 * 1 + h.
        return 31 * (this.type ?: -1) + (this.value?.hashCode() ?: 0)
    }

    val type: Int?
        get() = this.storedType

    val value: Any?
        get() {
            if (this.storedType == userDevice) return this.getFieldUserDevice()
            if (this.storedType == listSeparator) return this.getFieldListSeparator()
            // A null tag, or one outside 0 to 2, yields null instead of throwing.
            return if (this.storedType == expandSeparator) this.getFieldExpandSeparator() else null
        }

    fun setValue(value: ru.gardetra.sbis.userdevices.generated.UserDevice) {
        this.clear()
        this.setFieldUserDevice(value)
    }

    fun setValue(value: ru.gardetra.sbis.userdevices.generated.ListSeparator) {
        this.clear()
        this.setFieldListSeparator(value)
    }

    fun setValue(value: ru.gardetra.sbis.userdevices.generated.ExpandSeparator) {
        this.clear()
        this.setFieldExpandSeparator(value)
    }

    fun getFieldUserDevice(): ru.gardetra.sbis.userdevices.generated.UserDevice? {
        if (this.storedType == null || this.storedType != userDevice) throw Exception("Variant type mismatch")
        return this.fieldUserDevice
    }

    /**
     * Sets the tag even when v is null, so a variant can report isUserDevice as true while value
     * is null. Unlike setValue, this setter leaves the other slots as they were.
     */
    fun setFieldUserDevice(v: ru.gardetra.sbis.userdevices.generated.UserDevice?) {
        this.storedType = userDevice
        this.fieldUserDevice = v
    }

    fun getFieldListSeparator(): ru.gardetra.sbis.userdevices.generated.ListSeparator? {
        if (this.storedType == null || this.storedType != listSeparator) throw Exception("Variant type mismatch")
        return this.fieldListSeparator
    }

    fun setFieldListSeparator(v: ru.gardetra.sbis.userdevices.generated.ListSeparator?) {
        this.storedType = listSeparator
        this.fieldListSeparator = v
    }

    fun getFieldExpandSeparator(): ru.gardetra.sbis.userdevices.generated.ExpandSeparator? {
        if (this.storedType == null || this.storedType != expandSeparator) throw Exception("Variant type mismatch")
        return this.fieldExpandSeparator
    }

    fun setFieldExpandSeparator(v: ru.gardetra.sbis.userdevices.generated.ExpandSeparator?) {
        this.storedType = expandSeparator
        this.fieldExpandSeparator = v
    }

    /**
     * A null storedType never matches, since the argument is a non-null Int.
     */
    fun isOfType(type: Int): Boolean {
        if (type == this.storedType) return true
        return false
    }

    val isUserDevice: Boolean
        get() {
            return this.isOfType(userDevice)
        }

    val isListSeparator: Boolean
        get() {
            return this.isOfType(listSeparator)
        }

    val isExpandSeparator: Boolean
        get() {
            return this.isOfType(expandSeparator)
        }

    companion object {
        const val userDevice: Int = 0

        const val listSeparator: Int = 1

        const val expandSeparator: Int = 2
    }
}
