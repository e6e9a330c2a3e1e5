package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда списка: страницы по фильтру и подписка на обновление данных.
 */
interface BaseListObservableCommand<RESULT, FILTER, CALLBACK> {

    fun list(filter: FILTER): Observable<RESULT>

    fun refresh(filter: FILTER): Observable<RESULT>

    fun subscribeDataRefreshedEvent(callback: CALLBACK): Observable<Subscription>
}
