/*
 * Carries one user device record: numeric id, optional keys and descriptive strings, last activity
 * time, four status flags, sync status, authentication method and device type. All seventeen
 * properties are mutable vars. equals, hashCode and toString each cover all seventeen in
 * declaration order, so the class acts as a value type only while its fields are not changed as it
 * sits in a hash-based collection.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.UUID

class UserDevice(
        var id: Long,
        var deviceKey: UUID?,
        var deviceId: Long?,
        var deviceName: String?,
        var browser: String?,
        var lastActivity: java.util.Date,
        var authLocation: String?,
        var ip: String?,
        var isMobile: Boolean,
        var isBlocked: Boolean,
        var isDeleted: Boolean,
        var isCurrent: Boolean,
        var failCause: String?,
        var syncStatus: ru.gardetra.sbis.common.generated.SyncStatus,
        var authMethod: ru.gardetra.sbis.userdevices.generated.AuthType,
        var authMethodStr: String?,
        var deviceType: ru.gardetra.sbis.userdevices.generated.UserDeviceType
) {
    /**
     * Minimal form where only id and lastActivity are required. Every nullable property starts
     * null, the four flags start false, and the enums start at SUCCEEDED, OTHER and ACTIVE_DEVICE.
     */
    constructor(id: Long, lastActivity: java.util.Date) : this(
            id = id,
            deviceKey = null,
            deviceId = null,
            deviceName = null,
            browser = null,
            lastActivity = lastActivity,
            authLocation = null,
            ip = null,
            isMobile = false,
            isBlocked = false,
            isDeleted = false,
            isCurrent = false,
            failCause = null,
            syncStatus = ru.gardetra.sbis.common.generated.SyncStatus.SUCCEEDED,
            authMethod = ru.gardetra.sbis.userdevices.generated.AuthType.OTHER,
            authMethodStr = null,
            deviceType = ru.gardetra.sbis.userdevices.generated.UserDeviceType.ACTIVE_DEVICE
    )

    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.userdevices.generated.UserDevice) {
            // Nullable properties compare with Kotlin ==, so two nulls are equal and null never
            // equals a value. lastActivity uses Date.equals, which compares millisecond times.
            return this.id == other.id && this.deviceKey == other.deviceKey && this.deviceId == other.deviceId && this.deviceName == other.deviceName && this.browser == other.browser && this.lastActivity == other.lastActivity && this.authLocation == other.authLocation && this.ip == other.ip && this.isMobile == other.isMobile && this.isBlocked == other.isBlocked && this.isDeleted == other.isDeleted && this.isCurrent == other.isCurrent && this.failCause == other.failCause && this.syncStatus == other.syncStatus && this.authMethod == other.authMethod && this.authMethodStr == other.authMethodStr && this.deviceType == other.deviceType
        }
        return false
    }

    override fun hashCode(): Int {
        var ret = 17
        ret = ret * 31 + this.id.hashCode()
        // A null property contributes 0, which keeps the hash consistent with equals, where two
        // nulls match. Each step multiplies the running value by 31 and lets Int overflow wrap.
        ret = ret * 31 + (if (this.deviceKey != null) this.deviceKey.hashCode() else 0)
        ret = ret * 31 + (if (this.deviceId != null) this.deviceId.hashCode() else 0)
        ret = ret * 31 + (if (this.deviceName != null) this.deviceName.hashCode() else 0)
        ret = ret * 31 + (if (this.browser != null) this.browser.hashCode() else 0)
        ret = ret * 31 + this.lastActivity.hashCode()
        ret = ret * 31 + (if (this.authLocation != null) this.authLocation.hashCode() else 0)
        ret = ret * 31 + (if (this.ip != null) this.ip.hashCode() else 0)
        ret = ret * 31 + this.isMobile.hashCode()
        ret = ret * 31 + this.isBlocked.hashCode()
        ret = ret * 31 + this.isDeleted.hashCode()
        ret = ret * 31 + this.isCurrent.hashCode()
        ret = ret * 31 + (if (this.failCause != null) this.failCause.hashCode() else 0)
        ret = ret * 31 + this.syncStatus.hashCode()
        ret = ret * 31 + this.authMethod.hashCode()
        ret = ret * 31 + (if (this.authMethodStr != null) this.authMethodStr.hashCode() else 0)
        ret = ret * 31 + this.deviceType.hashCode()
        return ret
    }

    override fun toString(): String {
        // StringBuilder.append writes null properties as the text null, and string values are
        // neither quoted nor escaped. A deviceName containing a comma therefore makes the output
        // ambiguous, so it suits logs rather than parsing.
        val s = StringBuilder("UserDevice{")
        s.append("id")
        s.append("=")
        s.append(this.id)
        s.append(",")
        s.append("deviceKey")
        s.append("=")
        s.append(this.deviceKey)
        s.append(",")
        s.append("deviceId")
        s.append("=")
        s.append(this.deviceId)
        s.append(",")
        s.append("deviceName")
        s.append("=")
        s.append(this.deviceName)
        s.append(",")
        s.append("browser")
        s.append("=")
        s.append(this.browser)
        s.append(",")
        s.append("lastActivity")
        s.append("=")
        s.append(this.lastActivity)
        s.append(",")
        s.append("authLocation")
        s.append("=")
        s.append(this.authLocation)
        s.append(",")
        s.append("ip")
        s.append("=")
        s.append(this.ip)
        s.append(",")
        s.append("isMobile")
        s.append("=")
        s.append(this.isMobile)
        s.append(",")
        s.append("isBlocked")
        s.append("=")
        s.append(this.isBlocked)
        s.append(",")
        s.append("isDeleted")
        s.append("=")
        s.append(this.isDeleted)
        s.append(",")
        s.append("isCurrent")
        s.append("=")
        s.append(this.isCurrent)
        s.append(",")
        s.append("failCause")
        s.append("=")
        s.append(this.failCause)
        s.append(",")
        s.append("syncStatus")
        s.append("=")
        s.append(this.syncStatus)
        s.append(",")
        s.append("authMethod")
        s.append("=")
        s.append(this.authMethod)
        s.append(",")
        s.append("authMethodStr")
        s.append("=")
        s.append(this.authMethodStr)
        s.append(",")
        s.append("deviceType")
        s.append("=")
        s.append(this.deviceType)
        s.append("}")
        return s.toString()
    }
}
