package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действия, возможные с данными модели представления.
 */
sealed class TasksListViewModelAction: TwoWayAction()
