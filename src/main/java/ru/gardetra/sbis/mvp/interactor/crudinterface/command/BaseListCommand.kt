/*
 * Wraps blocking list repository calls in Rx observables. list and refresh run the repository
 * method on subscription, pass the result through the mapper and deliver it on the main thread.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда списка поверх [BaseListRepository]: результат репозитория переводится [mapper].
 */
open class BaseListCommand<MODEL : Any, RESULT : Any, FILTER, CALLBACK>(
    private val repository: BaseListRepository<MODEL, FILTER, CALLBACK>,
    private val mapper: Function<MODEL, RESULT>
) : BaseCommand(), BaseListObservableCommand<RESULT, FILTER, CALLBACK> {

    /**
     * fromCallable defers the repository read until subscription, so building the Observable reads
     * nothing, and a thrown exception becomes onError.
     */
    override fun list(filter: FILTER): Observable<RESULT> =
        Observable.fromCallable { mapper.apply(repository.list(filter)) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Same as list, but it calls the repository's refresh.
     */
    override fun refresh(filter: FILTER): Observable<RESULT> =
        Observable.fromCallable { mapper.apply(repository.refresh(filter)) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * There is no observeOn here, so the Subscription is emitted on an io thread.
     * SubscriptionManager.Batch.subscribe moves it to the main thread.
     */
    override fun subscribeDataRefreshedEvent(callback: CALLBACK): Observable<Subscription> =
        Observable.fromCallable { repository.subscribeDataRefreshedEvent(callback) }
            .subscribeOn(Schedulers.io())
}
