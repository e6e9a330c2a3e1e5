package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.edo.passage.base.state.State
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.PhaseType

/**
 * Текущее состояние процесса согласования.
 *
 */
internal sealed class PassageState : State, Parcelable {

    /**
     * Загрузка и выбор этапов согласования.
     */
    @Parcelize
    data class LoadingPassages(
        val showProgressBar: Boolean
    ) : PassageState()

    /**
     * Процесс согласования.
     *
     * @property passages список этапов согласования.
     * @property description комментарий по согласованию.
     * @property executorsSelection структура, содержащая выбранные пользователем список исполнителей и дату исполнения документа.
     * @property dataFilling текущий статус заполнения данных.
     */
    @Parcelize
    internal data class PassageProcess(
        val passages: List<Passage>,
        val dataFilling: PassageDataFilling,
        val description: String? = null,
        val executorsSelection: PhaseExecutorsSelection? = null,
        val status: PassageProcessStatus? = null,
        val selectedPassage: Passage? = null,
        val selectedCertificate: Certificate? = null,
    ) : PassageState() {
        /**
         * Only the first passage is checked: this is true when its fromPhaseRec has type
         * PhaseType.START. An empty list or a null fromPhaseRec gives false, because the null-safe
         * chain then compares null with START. As a getter outside the constructor, it is not
         * parcelled and is recomputed from passages on every read.
         */
        val isPassageFromStartPhase: Boolean
            get() = passages.firstOrNull()?.fromPhaseRec?.type == PhaseType.START
    }

    /**
     * Отменяется процесс согласования.
     */
    @Parcelize
    object Cancelling : PassageState()

    /**
     * Процесс согласования завершён.
     */
    @Parcelize
    internal object Finished : PassageState()
}
