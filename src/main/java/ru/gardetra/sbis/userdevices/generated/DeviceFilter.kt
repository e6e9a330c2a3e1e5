/*
 * Carries list filter parameters: a required limit plus an optional page, blocked flag, deleted
 * flag, sync status and type. Equality, hashing and text cover every field.
 */
package ru.gardetra.sbis.userdevices.generated

import ru.gardetra.sbis.common.generated.SyncStatus

/** Фильтр списка. */
class DeviceFilter constructor(
    /** Количество записей. */
    var limit: Long,
    /** Номер страницы. */
    var page: Long?,
    /** Указывает, что устройство заблокировано. */
    var isBlocked: Boolean?,
    /** Указывает, что устройство удалено. */
    var isDeleted: Boolean?,
    /**
     * Состояние сущности к моменту поиска.
     * @see [ru.gardetra.sbis.common.generated.SyncStatus]
     */
    var syncStatus: SyncStatus?,
    /** Тип устройства. */
    var type: UserDeviceType?
) {

    /**
     * Sets only limit; all five optional criteria start as null.
     */
    constructor(limit: Long) : this(limit, null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceFilter) return false
        // limit is compared by value; the nullable fields compare through equals, and two nulls
        // count as equal.
        if (limit != other.limit) return false
        if (page != other.page) return false
        if (isBlocked != other.isBlocked) return false
        if (isDeleted != other.isDeleted) return false
        if (syncStatus != other.syncStatus) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Same 17/31 fold as equals. With limit 10, the first step gives 17*31+10 = 537; each null
     * field then only multiplies by 31, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + limit.hashCode()
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (isBlocked?.hashCode() ?: 0)
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (syncStatus?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as the text null, so DeviceFilter(10) gives
     * DeviceFilter{limit=10,page=null,isBlocked=null,isDeleted=null,syncStatus=null,type=null}.
     */
    override fun toString(): String {
        var result = "DeviceFilter{"
        result += "limit=" + limit
        result += ",page=" + page
        result += ",isBlocked=" + isBlocked
        result += ",isDeleted=" + isDeleted
        result += ",syncStatus=" + syncStatus
        result += ",type=" + type
        result += "}"
        return result
    }

}
