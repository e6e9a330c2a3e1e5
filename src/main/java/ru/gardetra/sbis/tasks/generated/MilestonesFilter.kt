/*
 * Mutable filter for milestone queries: book ids, a filter record and a pagination record. Any of
 * the three may be null.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

class MilestonesFilter (
    /**
     *  Идентификаторы книг
     */
    var ids: ArrayList<KitOfIds>?,

    /**
     *  Рекорд для фильтрации
     */
    var filterObj: FilterObject?,

    /**
     *  Рекорд для пагинации
     */
    var navigation: NavigationStructure?) {

    /**
     * Leaves all three fields null, so the caller fills in only what it needs.
     */
    constructor() : this(
        ids = null, 
        filterObj = null, 
        navigation = null
    ) {
    }

    /**
     * Prints each field as is, so null fields appear as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MilestonesFilter{")
        sb.append("ids=")
        sb.append(ids)
        sb.append(",filterObj=")
        sb.append(filterObj)
        sb.append(",navigation=")
        sb.append(navigation)
        sb.append('}')
        return sb.toString()
    }
}
