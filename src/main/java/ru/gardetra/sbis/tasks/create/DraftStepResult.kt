package ru.gardetra.sbis.tasks.create

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData

/**
 * Результат этапа создания задачи
 */
@Parcelize
internal object DraftStepResult : TasksCreateStepResult(), FinalStepResultData
