package ru.gardetra.sbis.tasks.create

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType

/**
 * Результат выбора регламента
 *
 * @property regulation [Regulation]
 * @property visualRepresentationType список [VisualRepresentationType]
 */
@Parcelize
internal data class RegulationSelectionStepResult(val regulation: Regulation,
                                                  val visualRepresentationType: List<VisualRepresentationType>) : TasksCreateStepResult()
