/*
 * Tasks list action wrapping a TasksReviewEvent; equality follows the wrapped event.
 */
package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.document.decl.TasksReviewEvent

internal data class PostTaskReviewEvent(val event: TasksReviewEvent) : TasksListViewModelAction()
