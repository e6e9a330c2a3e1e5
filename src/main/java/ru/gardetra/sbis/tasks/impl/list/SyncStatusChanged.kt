package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus

/**
 * Событие изменения статуса синхронизации.
 */
class SyncStatusChanged(val areaStatus: TaskRegistrySyncStatus) : TasksListViewModelAction()
