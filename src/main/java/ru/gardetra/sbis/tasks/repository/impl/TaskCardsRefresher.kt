/*
 * Passes a prepared list filter to the controller's refresh and returns the task models held in
 * the result field of what refresh returns.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskModel

internal object TaskCardsRefresher : (TaskCards, ListFilterForTaskCardsFactory) -> List<TaskModel> {

    override fun invoke(controller: TaskCards, args: ListFilterForTaskCardsFactory): List<TaskModel> {
        return controller.refresh(args).result
    }
}
