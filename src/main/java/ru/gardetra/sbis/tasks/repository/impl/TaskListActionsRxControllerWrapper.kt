/*
 * Emits one ResubscribeWithCurrentFilters action for each non-cached emit call, and treats every
 * params value as relevant.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository

internal class TaskListActionsRxControllerWrapper :
    RxControllerWrapper<TaskListActionsRepository.EmptyArgs, TaskListActionsRepository.Action>() {

    override fun shouldEmit(params: TaskListActionsRepository.EmptyArgs) = true

    @WorkerThread
    override fun emit(cached: Boolean) {
        // A cached pass emits nothing, so the action appears only on non-cached calls.
        if (cached) return

        emit { TaskListActionsRepository.Action.ResubscribeWithCurrentFilters }
    }
}
