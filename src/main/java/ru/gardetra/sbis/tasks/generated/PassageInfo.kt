/*
 * Mutable description of one passage: the target phases, the passage record and the arrow type.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

class PassageInfo (
    var toPhases: ArrayList<PhaseRecord>,

    var passageInfo: PassageRecord,

    /**
     *  Тип стрелочки к фазе
     */
    var arrow: ArrowType) {

    /**
     * Each call builds a new list and a new PassageRecord, so default instances share no mutable
     * state. The arrow defaults to NEXT_PHASE.
     */
    constructor() : this(
        toPhases = ArrayList<PhaseRecord>(),
        passageInfo = PassageRecord(), 
        arrow = ArrowType.NEXT_PHASE
    ) {
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PassageInfo{")
        sb.append("toPhases=")
        sb.append(toPhases)
        sb.append(",passageInfo=")
        sb.append(passageInfo)
        sb.append(",arrow=")
        sb.append(arrow)
        sb.append('}')
        return sb.toString()
    }
}
