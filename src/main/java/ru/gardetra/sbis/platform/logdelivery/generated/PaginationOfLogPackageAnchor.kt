package ru.gardetra.sbis.platform.logdelivery.generated

import java.util.UUID
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Якорь постраничной выборки пакетов журнала: от пакета [anchor] в направлении [directionType],
 * [count] записей.
 */
class PaginationOfLogPackageAnchor(
    var anchor: UUID?,
    var directionType: DirectionType,
    var count: Long
) {

    override fun toString(): String =
        "PaginationOfLogPackageAnchor{anchor=$anchor,directionType=$directionType,count=$count}"
}
