/*
 * Converts each generated regulation PhaseColor into the module's PhaseColor of the same name, one
 * to one. Because the when has no else branch, a new generated color stops compilation until a
 * branch is added here.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.regulation.generated.PhaseColor
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.PhaseColor as InOutPhaseColor

/**
 * Маппер из [PhaseColor] в [InOutPhaseColor].
 *
 */
class PhaseColorMapper : InOutMapper<PhaseColor, InOutPhaseColor>() {

    override fun map(it: PhaseColor): InOutPhaseColor = when (it) {
        PhaseColor.RED -> InOutPhaseColor.RED
        PhaseColor.GREEN -> InOutPhaseColor.GREEN
        PhaseColor.BLUE -> InOutPhaseColor.BLUE
        PhaseColor.GREY -> InOutPhaseColor.GREY
        PhaseColor.BLACK -> InOutPhaseColor.BLACK
        PhaseColor.PURPLE -> InOutPhaseColor.PURPLE
    }
}
