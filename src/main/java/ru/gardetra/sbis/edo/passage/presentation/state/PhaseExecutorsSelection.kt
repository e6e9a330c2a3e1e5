package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Выбор исполнителей на фазы маршрута.
 */
sealed class PhaseExecutorsSelection : Parcelable {

    /**
     * Both variants hold the passage whose executors are chosen. Multi-phase items read their
     * phases from this passage.
     */
    abstract val passage: Passage

    /**
     * Выбор исполнителей для маршрута с одной фазой.
     */
    @Parcelize
    data class ForSinglePhase(
        override val passage: Passage
    ) : PhaseExecutorsSelection()

    /**
     * Выбор исполнителей для маршрута с несколькими фазами, [currentPhaseUuid] - текущая фаза.
     */
    @Parcelize
    data class ForMultiPhase(
        override val passage: Passage,
        val currentPhaseUuid: UUID? = null
    ) : PhaseExecutorsSelection()
}
