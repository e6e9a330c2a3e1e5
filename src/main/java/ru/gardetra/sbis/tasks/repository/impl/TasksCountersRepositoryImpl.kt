/*
 * Serves task counter updates as an Observable per face, backed by
 * TasksCountersListRefreshRxControllerWrapper through RxRepositoryHelper.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import kotlin.Result
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository

internal class TasksCountersRepositoryImpl : TasksCountersRepository {

    /**
     * Runs on every construction, and TasksRepositoriesFactoryImpl builds a new instance on each
     * request.
     */
    init {
        RepositoryHelper.subscribeTasksCountersDataRefreshedCallback()
    }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<TasksCountersListResult>> {
        // Arguments of the wrong type raise no error signal. Instead the stream emits one failed
        // Result carrying IllegalArgumentException and then completes.
        return if (args !is TasksCountersRepository.ListUpdatesArgs) {
            Observable.just(Result.failure(IllegalArgumentException("args")))
        } else {
            RxRepositoryHelper.createObservable(TasksCountersListRefreshRxControllerWrapper(args))
        }
    }
}
