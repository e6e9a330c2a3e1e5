package ru.gardetra.sbis.wrhdoc.domain.pricelist

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.PriceListFilter

/**
 * Интерфейс сервиса для доступа к данным прайс-листов.
 */
interface PriceListDataService {

    /**
     * Sync lifecycle events relayed from the data layer. PriceListSyncTimer cancels its pending
     * timer on OnSyncStart and schedules the next run on OnEndSync. It ignores the two Complete
     * events.
     */
    sealed class DataRefreshEvent {

        object OnPriceListsComplete : DataRefreshEvent()
        object OnDiscountsComplete : DataRefreshEvent()
        object OnSyncStart : DataRefreshEvent()
        /**
         * Marks the end of a sync run. The next periodic sync is scheduled from this event.
         */
        object OnEndSync : DataRefreshEvent()
    }

    /**
     * Поток событий обновления данных в базе.
     */
    val dataRefreshEvents: Observable<DataRefreshEvent>

    /**
     * Запрос uuid доступных скидок.
     *
     * @return Результат запроса со списком названий и uuid скидок.
     */
    fun getAvailableDiscounts(filter: PriceListFilter): Single<ListResultWrapper<DiscountInfo>>

    /**
     * Запрос uuid доступных прайс-листов.
     *
     * @return Результат запроса со списком названий и uuid прайс-листов.
     */
    fun getAvailablePriceLists(filter: PriceListFilter): Single<ListResultWrapper<DiscountInfo>>

    /**
     * Синхронизировать данные.
     */
    fun synchronize()
}
