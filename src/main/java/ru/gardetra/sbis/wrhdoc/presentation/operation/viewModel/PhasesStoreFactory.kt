/*
 * Factory for ViewModelProvider that builds a PhasesStore from the regulations and the optional
 * phase given to it. The secondary constructors cover three cases: nothing marked, regulations
 * without a phase, and a single regulation with its phase.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.PhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple

class PhasesStoreFactory(private val regulations: List<RegulationTuple>,
                         private val phase: PhaseTuple?) : ViewModelProvider.Factory {
    /**
     * Chains through the one-argument constructor, so phase ends up null.
     */
    constructor(): this(emptyList())

    constructor(markedRegulations: List<RegulationTuple>) : this(markedRegulations, null)

    constructor(regulationTuple: RegulationTuple, phaseTuple: PhaseTuple) : this(listOf(regulationTuple), phaseTuple)

    /**
     * Ignores modelClass and always returns a PhasesStore, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = PhasesStore(regulations, phase) as T
}
