/*
 * Adapts a TaskListActionsRepository, held as a bound receiver, into a one-argument function that
 * passes ActionsArgs to its actions method.
 */
package ru.gardetra.sbis.tasks.impl.list

import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository

class ActionsFunction(receiver: Any?): FunctionReferenceImpl(
    1,
    receiver,
    TaskListActionsRepository::class.java,
    "actions",
    "actions(Lru/gardetra/sbis/document/decl/repository/ActionsRepository\$ActionsArgs;)Lio/reactivex/Observable;",
    0
), (ActionsRepository.ActionsArgs) -> Any? {
    /**
     * The receiver is cast on every call, so a receiver of the wrong type fails only when the
     * function is invoked.
     */
    override fun invoke(p1: ActionsRepository.ActionsArgs): Observable<Result<TaskListActionsRepository.Action>> =
        (receiver as TaskListActionsRepository).actions(p1)
}
