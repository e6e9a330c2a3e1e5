/*
 * Holds the filter state of a paged CRM client list, adding to the generic client paging entity
 * mutable criteria such as client type, responsible person, department, tags, availability and
 * access.
 */
package ru.gardetra.sbis.clients_common.entity

import java.util.UUID

import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient

interface CrmClientPagingListScreenEntity :
    ClientPagingListScreenEntity<ClientFilter.CrmFilter, CrmClient> {

    var clientType: ClientType?

    val includeOurOrg: Boolean

    var responsible: UUID?

    var responsibleDepartment: UUID?

    var isAvailable: Boolean?

    var byTagList: Set<UUID>?

    var hasAccess: Boolean?

    var byUUID: UUID?
}
