package ru.gardetra.sbis.crm.generated

import java.util.UUID

/**
 * Фильтр контактов клиента [clientId].
 *
 * @property noMasking показывать значения без маски
 */
class ClientContactFilter(
    var clientId: UUID,
    var noMasking: Boolean,
    var uuids: ArrayList<UUID>,
    var searchQuery: String?
) {

    override fun toString(): String = "ClientContactFilter{clientId=$clientId,noMasking=$noMasking,uuids=$uuids,searchQuery=$searchQuery}"
}
