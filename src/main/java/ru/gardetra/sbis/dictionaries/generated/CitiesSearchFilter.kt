package ru.gardetra.sbis.dictionaries.generated

/**
 * Фильтр поиска городов: [pageSize] городов по строке [searchString] от города [anchor]
 * (null - с начала) в направлении [directionForward].
 */
class CitiesSearchFilter(
    var searchString: String,
    var anchor: Long?,
    var pageSize: Int,
    var directionForward: Boolean
) {

    override fun toString(): String =
        "CitiesSearchFilter{searchString=$searchString,anchor=$anchor,pageSize=$pageSize,directionForward=$directionForward}"
}
