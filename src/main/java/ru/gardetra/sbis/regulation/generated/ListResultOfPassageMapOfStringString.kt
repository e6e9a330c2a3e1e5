/*
 * One page of Passage records from a list call, with a flag for more pages and a string metadata
 * map.
 */
package ru.gardetra.sbis.regulation.generated

/**
 * Страница списка: записи, признак продолжения и метаданные.
 */
class ListResultOfPassageMapOfStringString(
    var result: ArrayList<Passage>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    /**
     * Empty page: no records, haveMore false, no metadata.
     */
    constructor() : this(ArrayList(), false, HashMap())

    override fun toString(): String = "ListResultOfPassageMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
