package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskAction
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ActionsOnTask

/**
 * Маппер действия над задачей контроллера [ActionsOnTask] на [TaskAction].
 */
internal class TaskActionMapper : BaseMapper<ActionsOnTask, TaskAction>() {

    override fun map(it: ActionsOnTask): TaskAction = TaskAction.valueOf(it.name)

    /** Маппер действия [TaskAction] на действие контроллера [ActionsOnTask]. */
    class ToController : BaseMapper<TaskAction, ActionsOnTask>() {
        override fun map(it: TaskAction): ActionsOnTask = ActionsOnTask.valueOf(it.name)
    }
}
