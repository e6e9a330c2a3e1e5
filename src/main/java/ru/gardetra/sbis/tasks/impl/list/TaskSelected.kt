package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Событие выбора элемента длинным касанием.
 */
class TaskSelected(val uuid: UUID) : TasksListViewModelAction()
