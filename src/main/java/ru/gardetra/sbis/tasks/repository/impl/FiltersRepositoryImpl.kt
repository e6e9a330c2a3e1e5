/*
 * Implements the task filters repository on top of the TaskGroups controller. listUpdate performs
 * one refresh when subscribed. listUpdates returns a stream driven by
 * FiltersListRefreshRxControllerWrapper, which uses the same filter building.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Result
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FiltersListResultMapper

/**
 * Имплементация репозитория фильтров
 */
class FiltersRepositoryImpl : FiltersRepository {

    /**
     * Runs on every construction, so each new instance calls subscribeFiltersDataRefreshedCallback
     * again.
     */
    init {
        RepositoryHelper.subscribeFiltersDataRefreshedCallback()
    }

    private val listResultMapper = FiltersListResultMapper()
    private val filterGroupMapper = FilterGroupMapper.ToController()

    private fun loadFiltersListUpdate(args: FiltersRepository.ListUpdatesArgs): FiltersListResult {
        return listResultMapper.invoke(
            TaskGroups.instance().refresh(FiltersListRefreshRxControllerWrapper.createFilter(args, filterGroupMapper))
        )
    }

    override fun listUpdate(args: FiltersRepository.ListUpdatesArgs): Single<FiltersListResult> {
        // fromCallable delays the controller call until subscription, and any exception thrown by
        // the refresh becomes onError.
        return Single.fromCallable { loadFiltersListUpdate(args) }
    }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FiltersListResult>> {
        // Only FiltersRepository.ListUpdatesArgs is accepted. Any other args type gives a stream
        // with a single Result.failure instead of throwing.
        return (args as? FiltersRepository.ListUpdatesArgs)?.let {
            RxRepositoryHelper.createObservable(FiltersListRefreshRxControllerWrapper(it))
        } ?: Observable.just(Result.failure(IllegalArgumentException("args")))
    }
}
