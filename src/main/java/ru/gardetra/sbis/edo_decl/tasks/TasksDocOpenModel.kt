package ru.gardetra.sbis.edo_decl.tasks

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers

/** Модель открытия документа задачи. */
interface TasksDocOpenModel {

    val identifiers: TaskIdentifiers
}
