/*
 * Loads warehouse balances and turns native data-refresh callbacks into a small event stream. The
 * native subscription is made only when controller is first used. Because only refreshRx touches
 * controller, subscribeDataRefreshEvents emits nothing until a refreshRx call has run. Each
 * callback passes through eventSubject; a stopped sync event becomes Refresh and any other type
 * becomes Unknown.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceFilter
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceMapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.balance.generated.Controller
import ru.gardetra.sbis.warehouse.balance.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.balance.generated.EventMetadataModel

/**
 * Реализация сервиса по загрузке остатков на складах.
 */
internal class WhrBalanceDataServiceImpl : WhrBalanceDataService {

    private val eventSubject = PublishSubject.create<EventMetadataModel>()

    private val controller: Controller by lazy {
        Controller.instance().apply {
            subscription = dataRefreshed().subscribe(refreshCallback)
        }
    }

    /**
     * Set inside the lazy controller block; stays null until controller is first used.
     */
    private var subscription: Subscription? = null

    /**
     * Обработчик подписки на обновление данных облаком.
     */
    private val refreshCallback = object : DataRefreshedCallback() {
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    override fun refreshRx(filter: WhrBalanceFilter): Single<ListResultWrapper<WhrBalance>> =
        Single.fromCallable { controller.refresh(WhrBalanceMapper.convertFilter(filter)) }
            .map { listResult ->
                WhrBalanceMapper.convert(listResult)
            }

    /**
     * There is no share here, so each subscriber runs its own map over the subject. A subscriber
     * sees only the events sent after it subscribes.
     */
    override fun subscribeDataRefreshEvents(): Observable<WhrBalanceDataService.DataRefreshEvent> =
        eventSubject.map {
            it.convertEventParams()
        }

    private fun EventMetadataModel.convertEventParams(): WhrBalanceDataService.DataRefreshEvent =
        when (data.type) {
            // Only a stopped sync event counts as a finished refresh; all other event types map to
            // Unknown.
            SyncEventType.ET_STOPPED -> WhrBalanceDataService.DataRefreshEvent.Refresh
            else -> WhrBalanceDataService.DataRefreshEvent.Unknown
        }
}
