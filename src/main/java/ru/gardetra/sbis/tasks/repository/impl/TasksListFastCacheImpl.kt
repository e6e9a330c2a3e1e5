/*
 * Binds the generic fast cache to task cards. The base class receives the TaskCards getter, the
 * list filter factory, the refresher and a TaskModelMapper that turns TaskModel items into Task.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskModel
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper

/**
 * The type arguments must match those four functions in order: controller, filter, raw model,
 * update arguments and mapped item.
 */
internal class TasksListFastCacheImpl :
    CommonFastCacheImpl<TaskCards, ListFilterForTaskCardsFactory, TaskModel, TasksListFastCache.UpdateArgs, Task>(
        TaskCardsInstanceGetter(TaskCards.Companion),
        ListFilterFactory,
        TaskCardsRefresher,
        TaskModelMapper()
    ),
    TasksListFastCache
