/*
 * ViewModel that keeps the marked regulations and the UUID of the marked phase, both seeded from
 * its constructor arguments.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.PhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple

class PhasesStore(markedRegulations: List<RegulationTuple>, phase: PhaseTuple?) : ViewModel() {
    /**
     * Each item is cast to RegulationTuple and keyed by its uuid paired with its parentUUID.
     */
    val markedRegulations = MarkedRegulationsLiveData(markedRegulations) { (it as RegulationTuple).run { uuid to parentUUID } }
    /**
     * Holds null when no phase was given.
     */
    val markedPhase = MutableLiveData(phase?.uuid)
}
