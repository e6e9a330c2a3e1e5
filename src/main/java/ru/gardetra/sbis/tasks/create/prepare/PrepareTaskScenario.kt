/*
 * Pairs the executor kind used to create a new task with Create, and an existing task's visual
 * representation types with Read.
 */
package ru.gardetra.sbis.tasks.create.prepare

import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType

sealed class PrepareTaskScenario {
    class Create(
        val executors: DocumentRepository.Executors
    ) : PrepareTaskScenario()

    class Read(
        val visualRepresentationType: List<VisualRepresentationType>
    ) : PrepareTaskScenario()
}
