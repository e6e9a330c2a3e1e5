/*
 * Turns a TasksListViewModel receiver into a one-argument function that forwards each
 * TasksListViewModelAction to handleAction.
 */
package ru.gardetra.sbis.tasks.impl.list

import kotlin.jvm.internal.FunctionReferenceImpl

class HandleActionFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    TasksListViewModel::class.java,
    "handleAction",
    "handleAction(Lru/gardetra/sbis/tasks/impl/list/TasksListViewModelAction;)V",
    0
), (TasksListViewModelAction) -> Any? {
    /**
     * Returns whatever handleAction returns, which the declared signature gives as Unit.
     */
    override fun invoke(action: TasksListViewModelAction) = (receiver as TasksListViewModel).handleAction(action)
}
