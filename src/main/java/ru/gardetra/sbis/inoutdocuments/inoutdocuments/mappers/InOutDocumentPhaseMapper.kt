/*
 * Builds the module's phase display data from a regulation phase, copying the title as text and
 * converting the colour through `PhaseColorMapper`.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsPhaseData
import ru.gardetra.sbis.regulation.generated.Phase

class InOutDocumentPhaseMapper : InOutMapper<Phase, InOutDocumentsPhaseData>() {

    private val phaseColorMapper = PhaseColorMapper()

    override fun map(it: Phase) = InOutDocumentsPhaseData(
        text = it.title,
        color = phaseColorMapper(it.color)
    )
}
