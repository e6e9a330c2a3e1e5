@file:JvmName("PassageStateKt")

package ru.gardetra.sbis.edo.passage.presentation.state

import java.util.UUID

import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.domain.isFirstPassageNeedComment
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToMultiPhase
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToSinglePhase
import ru.gardetra.sbis.regulation.generated.Passage

/** Вызван запрос на заполнение данных маршрута из внешнего источника. */
internal val PassageState.isDataFromExternalSourceRequested: Boolean
    get() = this is PassageState.PassageProcess &&
            (dataFilling as? PassageDataFilling.ByExternalSource)?.isInProcess == true

/** Происходит ли выбор исполнителей для маршрута из нескольких фаз. */
internal val PassageState.isExecuteSelectionForMultiPhase: Boolean
    get() = this is PassageState.PassageProcess &&
            executorsSelection is PhaseExecutorsSelection.ForMultiPhase

/** Требуется ли комментарий для первого маршрута. */
internal val PassageState.isFirstPassageNeedComment: Boolean
    get() = this is PassageState.PassageProcess && passages.isFirstPassageNeedComment

/** Требуется ли подтверждение операции в MyDSS для выбранного маршрута. */
internal val PassageState.isMyDssConfirmationRequired: Boolean
    get() = this is PassageState.PassageProcess &&
            status == PassageProcessStatus.MYDSS_OPERATION_CONFIRMATION &&
            selectedPassage != null

/** Единственный маршрут, ведущий на несколько фаз. */
internal val PassageState.isSinglePassageToMultiPhase: Boolean
    get() = this is PassageState.PassageProcess && passages.isSinglePassageToMultiPhase

/** Единственный маршрут, ведущий на одну фазу. */
internal val PassageState.isSinglePassageToSinglePhase: Boolean
    get() = this is PassageState.PassageProcess && passages.isSinglePassageToSinglePhase

/** Выбранный маршрут. */
internal fun PassageState.PassageProcess.safeRequireSelectedPassage(): Passage? {
    // The return type is nullable, so callers must handle null. When nothing is selected, the
    // result comes from illegalState, whose message includes the whole state.
    return selectedPassage ?: illegalState("Passage not selected $this", null)
}

/** Поиск маршрута с [uuid]. */
internal fun PassageState.PassageProcess.safeRequirePassage(uuid: UUID): Passage? {
    // Takes the first passage with a matching uuid, so later duplicates are never returned. An
    // empty list or no match falls through to illegalState.
    return passages.find { it.uuid == uuid } ?: illegalState("Passage with uuid $uuid not found", null)
}
