/*
 * Wraps a list of Boolean mark flags, and its equality and hash code depend only on that list's
 * contents and order.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
 * Запись Отметки
 *
 * - **mark** - Признак: Отметки на задаче
 */

class MarksRecord (
    /**
     * Признак: Отметки на задаче
     */
	var mark: ArrayList<Boolean>
){

    constructor() : this(arrayListOf())

    override fun equals(other: Any?): Boolean {
        if (other !is MarksRecord) return false
        if (this.mark != other.mark) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // Uses the list's own hash, so records that equals treats as equal also hash alike.
        result = 31 * result + mark.hashCode()
        return result
    }

    override fun toString(): String {
        var str = "MarksRecord{"
        str += "mark=" + mark
        str += "}"
        return str
    }

}
