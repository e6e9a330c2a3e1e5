/*
 * Declares a repository that streams task counter results for a face identified by a UUID
 * argument. It also declares a stub implementation that ignores its argument.
 */
package ru.gardetra.sbis.tasks.decl.counters

import io.reactivex.Observable

import java.util.UUID

import kotlin.Result

import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/**
 * Репозиторий, позволяющий получить счетчики для списка задач
 */
interface TasksCountersRepository : EntityListRepository<TasksCountersRepository.ListUpdatesArgs, TasksCountersListResult> {

    /**
     * Аргументы получения счетчиков
     * @property faceUuid идентификатор лица
     */
    data class ListUpdatesArgs(val faceUuid: UUID) : EntityListRepository.ListUpdatesArgs()

    /**
     * Заглушка репозитория
     */
    object Stub : TasksCountersRepository {
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<TasksCountersListResult>> {
            // Observable.just emits this single successful value and then completes. The list is
            // empty, haveMore is false and metadata is null, so subscribers get no counters and no
            // hint of more data.
            return Observable.just(Result.success(TasksCountersListResult(emptyList(), false, null)))
        }
    }
}
