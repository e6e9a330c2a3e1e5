/*
 * Carries a group element's type, overdue state, optional date and offset, with a defaults
 * constructor and a field-by-field text form.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.Date

class GroupInsideInfo(
         var type: FilterGroupElementType,
         var overdue: OverdueType,
         var date: Date?,
         var offset: Long
){
    /**
     * Defaults to IS_UNREAD, OVERDUE_NONE, no date and offset 0.
     */
    constructor() : this (
            FilterGroupElementType.IS_UNREAD,
            OverdueType.OVERDUE_NONE,
            null,
            0L
    )

    override fun toString(): String {
        var ret = ""
        ret += "GroupInsideInfo" + "{"
        ret += "type=" + type
        ret += ",overdue=" + overdue
        ret += ",date=" + date
        ret += ",offset=" + offset + "}"
        return ret
    }
}
