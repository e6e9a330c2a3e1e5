package ru.gardetra.sbis.wrhdoc.presentation.operation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры для запуска в режиме маркировки.
 */
sealed interface MarkedParams : Parcelable {

    /** Список РТК для перехода. */
    @Parcelize
    data class RegulationList(
        val list: List<RegulationTuple>
    ) : MarkedParams

    /** Переход в операцию. */
    @Parcelize
    data class Operation(
        val regulation: RegulationTuple,
        val phase: PhaseTuple
    ) : MarkedParams
}
