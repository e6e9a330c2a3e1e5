package ru.gardetra.sbis.userdevices.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Якорь постраничной выборки устройств: от элемента [anchor] в направлении [directionType],
 * [count] записей.
 */
class PaginationOfDeviceAnchor(
    var anchor: DeviceAnchor?,
    var directionType: DirectionType,
    var count: Long
) {

    override fun toString(): String = "PaginationOfDeviceAnchor{anchor=$anchor,directionType=$directionType,count=$count}"
}
