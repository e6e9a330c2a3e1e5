package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceFilter

/**
 * Сервис для загрузки данных об остатках на складах.
 */
internal interface WhrBalanceDataService {

    /**
     * Загрузить остатки из облака.
     *
     * @param filter - фильтр.
     *
     * @return остатки.
     */
    fun refreshRx(filter: WhrBalanceFilter): Single<ListResultWrapper<WhrBalance>>

    /**
     * Only the sync-stopped event maps to Refresh. Every other event type arrives as Unknown.
     */
    sealed class DataRefreshEvent {
        object Refresh : DataRefreshEvent()
        object Unknown : DataRefreshEvent()
    }

    /**
     * Подписаться на событие обновления данных для склада.
     */
    fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent>
}
