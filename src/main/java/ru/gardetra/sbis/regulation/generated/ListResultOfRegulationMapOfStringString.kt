/*
 * One page of Regulation records from a list call, with a flag for more pages and a string
 * metadata map.
 */
package ru.gardetra.sbis.regulation.generated

/**
 * Страница списка: записи, признак продолжения и метаданные.
 */
class ListResultOfRegulationMapOfStringString(
    var result: ArrayList<Regulation>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    /**
     * Empty page: no records, haveMore false, no metadata.
     */
    constructor() : this(ArrayList(), false, HashMap())

    override fun toString(): String = "ListResultOfRegulationMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
