/*
 * Translates the phase type enum between the domain and the generated controller form, in both
 * directions. Each constant maps to the constant of the same name in the other enum.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseType
import ru.gardetra.sbis.regulation.generated.PhaseType as RegulationPhaseType

internal class PhaseTypeMapper : BaseMapper<RegulationPhaseType, PhaseType>() {
    class ToController : BaseMapper<PhaseType, RegulationPhaseType>() {
        /**
         * The when has no else branch, so it must cover every domain constant. Adding a constant
         * to PhaseType stops this from compiling until a branch is added here.
         */
        override fun map(it: PhaseType): RegulationPhaseType =
                when (it) {
                    PhaseType.SUPER -> RegulationPhaseType.SUPER
                    PhaseType.START -> RegulationPhaseType.START
                    PhaseType.INNER -> RegulationPhaseType.INNER
                    PhaseType.DEFAULT2 -> RegulationPhaseType.DEFAULT2
                    PhaseType.DEFAULT3 -> RegulationPhaseType.DEFAULT3
                    PhaseType.DEFAULT4 -> RegulationPhaseType.DEFAULT4
                    PhaseType.DEFAULT5 -> RegulationPhaseType.DEFAULT5
                    PhaseType.DEFAULT6 -> RegulationPhaseType.DEFAULT6
                    PhaseType.DEFAULT9 -> RegulationPhaseType.DEFAULT9
                    PhaseType.ACTION -> RegulationPhaseType.ACTION
                    PhaseType.ACCESS_SHARING -> RegulationPhaseType.ACCESS_SHARING
                }
    }

    /**
     * The same rule applies in reverse: a new controller constant must be given a branch. The two
     * when blocks have to stay mirror images, or a value such as ACTION would not survive a round
     * trip unchanged.
     */
    override fun map(it: RegulationPhaseType): PhaseType =
            when (it) {
                RegulationPhaseType.SUPER -> PhaseType.SUPER
                RegulationPhaseType.START -> PhaseType.START
                RegulationPhaseType.INNER -> PhaseType.INNER
                RegulationPhaseType.DEFAULT2 -> PhaseType.DEFAULT2
                RegulationPhaseType.DEFAULT3 -> PhaseType.DEFAULT3
                RegulationPhaseType.DEFAULT4 -> PhaseType.DEFAULT4
                RegulationPhaseType.DEFAULT5 -> PhaseType.DEFAULT5
                RegulationPhaseType.DEFAULT6 -> PhaseType.DEFAULT6
                RegulationPhaseType.DEFAULT9 -> PhaseType.DEFAULT9
                RegulationPhaseType.ACTION -> PhaseType.ACTION
                RegulationPhaseType.ACCESS_SHARING -> PhaseType.ACCESS_SHARING
            }
}
