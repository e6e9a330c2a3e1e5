/*
 * Adapts a TasksRepository receiver into a one-argument function that forwards ListUpdatesArgs to
 * listUpdates and returns its Observable of results.
 */
package ru.gardetra.sbis.tasks.impl.list

import io.reactivex.Observable
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository

class ListUpdatesFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    TasksRepository::class.java,
    "listUpdates",
    "listUpdates(Lru/gardetra/sbis/document/decl/repository/EntityListRepository\$ListUpdatesArgs;)Lio/reactivex/Observable;",
    0
), Function1<EntityListRepository.ListUpdatesArgs, Any?> {
    /**
     * The receiver type is checked only when invoke runs, so a mismatch shows up as a
     * ClassCastException at that point.
     */
    override fun invoke(p1: EntityListRepository.ListUpdatesArgs): Observable<Result<TasksRepository.ListUpdatesResult>> =
        (receiver as TasksRepository).listUpdates(p1)
}
