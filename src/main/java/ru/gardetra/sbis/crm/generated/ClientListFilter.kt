/*
 * Mutable filter for the client pages returned by ClientService.list and refresh. Each field
 * starts as false, null, zero or an empty list, so callers set only what they need.
 */
package ru.gardetra.sbis.crm.generated

import java.util.UUID

/**
 * Фильтр страницы клиентов.
 */
class ClientListFilter {
    var ignoreParentId: Boolean = false
    var includeAnchor: Boolean = false
    var parentId: Long? = null
    var regionId: String? = null
    var type: ClientType? = null
    var responsible: UUID? = null
    var responsibleDept: UUID? = null
    var search: String? = null
    var tags: ArrayList<UUID> = ArrayList()
    var uuids: ArrayList<UUID> = ArrayList()
    var pks: ArrayList<Int> = ArrayList()
    var showOnly: ClientListEntityType? = null
    var includeOurOrg: Boolean = false
    var requisites: ArrayList<String> = ArrayList()
    var folderKind: ArrayList<Int> = ArrayList()
    var contactDataLimit: Int = 0
    var contactDataTypes: ArrayList<ContactDataType> = ArrayList()

    /**
     * Only five fields are printed, so two filters that differ in tags, uuids, pks or requisites
     * print the same.
     */
    override fun toString(): String = "ClientListFilter{search=$search,type=$type,parentId=$parentId,showOnly=$showOnly,folderKind=$folderKind}"
}
