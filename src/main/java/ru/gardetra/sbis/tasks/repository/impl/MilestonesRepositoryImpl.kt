/*
 * Exposes milestone data as RxJava streams. The availability check runs lazily on each
 * subscription through Single.fromCallable. List updates come from an observable built around
 * MilestonesListRefreshRxControllerWrapper.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.generated.TaskMilestones

internal class MilestonesRepositoryImpl : MilestonesRepository {

    init {
        // Runs on every construction, before exceptionsMapper is initialized, because Kotlin
        // executes init blocks and property initializers in declaration order.
        RepositoryHelper.subscribeMilestonesDataRefreshedCallback()
    }

    private val exceptionsMapper = ExceptionsMapper()

    // Проверка доступности функциональности "Этапы" у текущего пользователя

    private fun loadMilestonesAvailability(): Boolean = try {
        TaskMilestones.instance().isMilestonesAvailable()
    } catch (t: Throwable) {
        // Any failure is mapped and logged, then rethrown, so Single.fromCallable delivers the
        // mapped exception to onError instead of a value.
        throw exceptionsMapper(t).log()
    }

    override fun checkMilestonesAvailabilityForCurrentUser(): Single<Boolean> = Single.fromCallable { loadMilestonesAvailability() }

    // Обновление списка этапов

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<MilestonesListResult>> = (args as? MilestonesRepository.ListUpdatesArgs)
        ?.let { RxRepositoryHelper.createObservable(MilestonesListRefreshRxControllerWrapper(it)) }
        ?: Observable.just(Result.failure(IllegalArgumentException("args")))
}
