/*
 * Mutable pagination pair: a selection limit and an offset.
 */
package ru.gardetra.sbis.tasks.generated

class NavigationStructure (
    /**
     *  Лимит выборки
     */
    var limit: Long,

    /**
     *  Офсет
     */
    var offset: Long) {

    /**
     * Both values start at zero. The code here gives zero no special meaning.
     */
    constructor() : this(
        limit = 0, 
        offset = 0
    ) {
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavigationStructure{")
        sb.append("limit=")
        sb.append(limit)
        sb.append(",offset=")
        sb.append(offset)
        sb.append('}')
        return sb.toString()
    }
}
