/*
 * Exposes side panel list updates as an Observable of Result. Creating the repository subscribes
 * the side panel refresh callback, and each valid listUpdates call gets its own wrapper through
 * RxRepositoryHelper.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable

import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

/**
 * Реализация репозитория для записей боковой паннели задач.
 */
class SidePanelRepositoryImpl : SidePanelRepository {

    /**
     * Every new instance subscribes again, overwriting the Subscription stored in
     * RepositoryHelper.
     */
    init {
        RepositoryHelper.subscribeSidePanelDataRefreshedCallback()
    }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<SidePanelListResult>> {
        return if (args is SidePanelRepository.ListUpdatesArgs) {
            RxRepositoryHelper.createObservable(
                SidePanelListRefreshRxControllerWrapper(args)
            )
        } else {
            // Arguments of any other type produce a single failure value instead of a thrown
            // exception.
            Observable.just(Result.failure(IllegalArgumentException("args")))
        }
    }

}
