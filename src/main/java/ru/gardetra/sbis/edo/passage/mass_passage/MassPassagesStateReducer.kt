/*
 * Maps each store action to the next screen state as a plain function of the current state and the
 * action, with no side effects. Actions that start or end the screen replace the state outright.
 * Progress, error and hide actions go through a helper that only swaps the overlay inside a
 * passage process state. Actions not listed leave the state unchanged.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import javax.inject.Inject
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState.PassageProcess
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState.PassageProcess.State.Fail
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState.PassageProcess.State.Progress

/**
 * Строит состояние массового прохождения по действию хранилища.
 */
internal class MassPassagesStateReducer @Inject constructor() :
    MviStateReducer<MassPassagesState, MassPassagesAction> {

    /**
     * Example: from Foreground("X", null), ShowProgress gives Foreground("X", Progress) and
     * HideProgress returns it to null. From StatisticsSelection, ShowProgress gives
     * Background(Progress), and once Finished, every overlay action keeps Finished. The Foreground
     * title is the first passage's from-phase title, or empty when there are no passages or the
     * title is null. Cancel always finishes with 0.
     */
    override fun reduce(state: MassPassagesState, change: MassPassagesAction): MassPassagesState =
        when (change) {
            is MassPassagesAction.ShowStatisticsSelectionScreen -> MassPassagesState.StatisticsSelection(change.info)
            is MassPassagesAction.ProcessSelectedStatistics -> PassageProcess.Background(Progress)
            is MassPassagesAction.ShowPassageProcessScreen ->
                PassageProcess.Foreground(change.info.passages.firstOrNull()?.fromPhaseRec?.title.orEmpty(), null)
            is MassPassagesAction.ShowProgress,
            is MassPassagesAction.SkipFailedDocuments -> state.withProcessState(Progress)
            is MassPassagesAction.HideProgress,
            is MassPassagesAction.ShowFailedDocuments,
            is MassPassagesAction.InterruptOperation -> state.withProcessState(null)
            is MassPassagesAction.ShowFailedPassagesInfoDialog -> state.withProcessState(Fail(change.info.errorMessage))
            is MassPassagesAction.Cancel -> MassPassagesState.Finished(0)
            is MassPassagesAction.FinishScreen -> MassPassagesState.Finished(change.successCount)
            else -> state
        }

    /**
     * Меняет прогресс или ошибку процесса; до процесса прогресс идёт фоном, закрытый экран не меняется.
     */
    private fun MassPassagesState.withProcessState(processState: PassageProcess.State?): MassPassagesState =
        when (this) {
            is PassageProcess.Foreground -> copy(state = processState)
            is PassageProcess.Background -> copy(state = processState)
            is MassPassagesState.Finished -> this
            else -> PassageProcess.Background(processState)
        }
}
