/*
 * Holds mutable filter settings for one client's contacts and builds a new ClientContactFilter
 * from their current values on each create call, so later changes affect only filters built
 * afterwards.
 */
package ru.gardetra.sbis.clients_datasource.conctacts

import ru.gardetra.sbis.crm.generated.ClientContactFilter
import java.util.UUID

class ClientContactFilterFactory(var clientId: UUID) {
    var noMasking: Boolean = false
    var uuids: ArrayList<UUID> = arrayListOf()
    var searchQuery: String? = null

    fun create(): ClientContactFilter {
        return ClientContactFilter(clientId, noMasking, uuids, searchQuery)
    }
}
