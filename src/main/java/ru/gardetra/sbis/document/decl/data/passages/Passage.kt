package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Переход между этапами документа.
 *
 * @property fromPhase - этап, из которого выполняется переход, хранится вместе с переходом
 */
@Parcelize
data class Passage(
    val id: Int,
    val uuid: UUID?,
    val reglId: UUID?,
    val executor: UUID?,
    val title: String,
    val fromPhaseUuid: UUID?,
    val fromPhase: Phase?,
    val needComment: Boolean,
    val needExecutor: Boolean,
    val needSign: Boolean,
    val sendingToContractor: Boolean,
    val isPostingEnable: Boolean,
    val statusType: PassageStatusType,
    val creationMode: PassCreationMode,
    val order: Long,
    val activeEvent: List<UUID>,
    val documentExtId: String?,
    val toPhasesUuids: List<UUID>,
    val toPhases: List<Phase>,
    val necessaryFiles: List<FileIdentifier>,
    val conditions: List<PassageCondition>,
    val arrowType : PassageArrowType,
    val type: PassageType
) : Parcelable
