package ru.gardetra.sbis.tasks.decl.list

import java.util.UUID

/**
 * Интерфейс для приема результата выбора списка задач.
 */
interface TasksListSelectionResultReceiver {

    /**
     * Обработать выбор списка задач.
     *
     * @param selectedUUID идентификатор выбранного списка.
     */
    fun onTaskListSelected(selectedUUID: UUID)

}
