package ru.gardetra.sbis.wrhdoc.domain.pricelist

/**
 * Подписка на события синхронизации прайс-листов в слое данных.
 * Пересылает их в поток событий обновления данных сервиса.
 */
internal class PriceListDataSyncSubscription(private val impl: PriceListDataServiceImpl) :
        PriceListEmptySyncSubscription() {

    /**
     * Each callback forwards exactly one event. Subscribers receive it on whatever thread the data
     * layer invokes the callback.
     */
    override fun OnBeginSync() {
        impl.eventSubject.onNext(PriceListDataService.DataRefreshEvent.OnSyncStart)
    }

    override fun OnDiscountsComplete() {
        impl.eventSubject.onNext(PriceListDataService.DataRefreshEvent.OnDiscountsComplete)
    }

    /**
     * On this event the timer schedules the next sync, but only while the app is resumed.
     */
    override fun OnEndSync() {
        impl.eventSubject.onNext(PriceListDataService.DataRefreshEvent.OnEndSync)
    }

    override fun OnPricelistsComplete() {
        impl.eventSubject.onNext(PriceListDataService.DataRefreshEvent.OnPriceListsComplete)
    }
}
