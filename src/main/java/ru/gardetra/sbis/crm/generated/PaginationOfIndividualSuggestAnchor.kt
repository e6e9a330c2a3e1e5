package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Якорь постраничной выборки физлиц подсказки: от записи [anchor] в направлении [directionType], [count] записей.
 */
class PaginationOfIndividualSuggestAnchor(
    var anchor: Long?,
    var directionType: DirectionType,
    var count: Long
) {

    override fun toString(): String = "PaginationOfIndividualSuggestAnchor{anchor=$anchor,directionType=$directionType,count=$count}"
}
