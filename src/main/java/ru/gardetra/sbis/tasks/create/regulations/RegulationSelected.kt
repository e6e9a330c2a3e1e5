package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType

/**
 * Regulation was selected.
 *
 * @property regulation selected regulation.
 * @property visualRepresentationType representation of the task card using regulation template.
 */
class RegulationSelected internal constructor(
    val regulation: Regulation,
    val visualRepresentationType: List<VisualRepresentationType>
) : RegulationSelection()
