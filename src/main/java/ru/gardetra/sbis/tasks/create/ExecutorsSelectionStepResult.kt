package ru.gardetra.sbis.tasks.create

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Результат выбора ответственных лиц.
 *
 * @param facesUuids - список uuid выбранных лиц
 */
@Parcelize
internal data class ExecutorsSelectionStepResult(val facesUuids: List<UUID>) : TasksCreateStepResult()
