package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Якорь постраничной выборки клиентов и папок: от записи [anchor] в направлении [directionType], [count] записей.
 */
class PaginationOfClientCollectionAnchor(
    var anchor: Long?,
    var directionType: DirectionType,
    var count: Long
) {

    override fun toString(): String = "PaginationOfClientCollectionAnchor{anchor=$anchor,directionType=$directionType,count=$count}"
}
