package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Якорь постраничной выборки контактов клиента: от записи [anchor] в направлении [directionType], [count] записей.
 */
class PaginationOfClientContactAnchor(
    var anchor: Long?,
    var directionType: DirectionType,
    var count: Long
) {

    override fun toString(): String = "PaginationOfClientContactAnchor{anchor=$anchor,directionType=$directionType,count=$count}"
}
