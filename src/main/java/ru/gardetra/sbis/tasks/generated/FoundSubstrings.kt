package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
* Позиции найденной подстроки в строке.
*/
class FoundSubstrings (

    /**
    * Тип строки отображаемого представления документа, по которой определяется места поиска подстрок
    */
    var location: LocationTypeToFoundSubstrings,

    /**
    * Позиции найденных подстрок.
    */
    var substrings: ArrayList<PositionsOfFoundSubstrings>
)  {

    /**
     * Defaults to the DESCRIPTION location with no positions, meaning nothing was found.
     */
    constructor() : this(LocationTypeToFoundSubstrings.DESCRIPTION,ArrayList<PositionsOfFoundSubstrings>())

    /**
     * An empty position list prints as "substrings=[]".
     */
    override fun toString(): String {
        var res = "FoundSubstrings{"
        res += "location=$location"
        res += ",substrings=$substrings"
        res += "}"
        return res
    }
}
