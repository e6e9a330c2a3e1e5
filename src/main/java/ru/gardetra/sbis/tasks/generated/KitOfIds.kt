/*
 * Bundles three optional identifiers, local, cloud and uuid, with equals and hashCode both built
 * over exactly these fields.
 */
package ru.gardetra.sbis.tasks.generated

class KitOfIds(
         var localId: Long?,
         var cloudId: Long?,
         var uuid: String?
){

    override fun equals(other: Any?): Boolean {
        // The is-check short-circuits the && chain, so the casts below run only for a KitOfIds;
        // null or other types give false.
        var ret = other is KitOfIds
        ret = ret && (localId==(other as KitOfIds).localId)
        ret = ret && (cloudId==(other as KitOfIds).cloudId)
        ret = ret && (uuid==(other as KitOfIds).uuid)
        return ret
    }

    override fun hashCode(): Int {
        // Starts at 17 and multiplies by 31 per field, null counting as 0; all-null gives
        // 17*31*31*31 = 506447.
        var ret = 17
        // Local copies of the nullable vars allow safe calls on a stable value.
        val localId = localId
        ret = (ret * 31) + (localId?.hashCode() ?: 0)
        val cloudId = cloudId
        ret = (ret * 31) + (cloudId?.hashCode() ?: 0)
        val uuid = uuid
        ret = (ret * 31) + (uuid?.hashCode() ?: 0)
        return ret
    }

    constructor() : this (
            null,
            null,
            null
    )

    override fun toString(): String {
        var ret = ""
        ret += "KitOfIds" + "{"
        ret += "localId=" + localId
        ret += ",cloudId=" + cloudId
        ret += ",uuid=" + uuid + "}"
        return ret
    }
}
