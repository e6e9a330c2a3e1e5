/*
 * Mutable pair of a nullable date and an invisibility flag. The no-argument constructor gives null
 * and false, and toString prints both values.
 */
package ru.gardetra.sbis.tasks.generated

class TermView(
        var datetime: java.util.Date?,
        var isInvisibleTerm: Boolean) {
    constructor() : this(null, false) {

    }
    override fun toString(): String {
        var res = StringBuilder("TermView{");
        res.append("datetime=").append(datetime);
        res.append(",isInvisibleTerm=").append(isInvisibleTerm);
        res.append("}");
        return res.toString();
    }
}
