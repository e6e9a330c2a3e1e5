/*
 * Mutable set of passages built for one event, starting from one phase, with an extra info string.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

class PassageInfoRecordset (
    var values: ArrayList<PassageInfo>,

    /**
     *  Фаза, в контексте которой формируется ответ
     */
    var fromPhase: PhaseRecord,

    /**
     *  Событие, для которого формируем путь
     */
    var event: EventRecord,
    var info: String) {

    /**
     * Only the event is required. The values start as a new empty list, fromPhase as a new
     * PhaseRecord and info as an empty string.
     */
    constructor(event: EventRecord) : this(
        values = ArrayList<PassageInfo>(),
        fromPhase = PhaseRecord(), 
        event = event, 
        info = ""
    ) {
    }

    /**
     * Prints the nested values, phase and event through their own toString methods.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PassageInfoRecordset{")
        sb.append("values=")
        sb.append(values)
        sb.append(",fromPhase=")
        sb.append(fromPhase)
        sb.append(",event=")
        sb.append(event)
        sb.append(",info=")
        sb.append(info)
        sb.append('}')
        return sb.toString()
    }
}
