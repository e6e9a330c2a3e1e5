/*
 * Answers price-list and discount queries and starts background synchronization of price data.
 * Each query is wrapped in a Single that calls the pricing facade for the filter's document type
 * and maps its items into a presentation ListResultWrapper. The price entity facade is created
 * lazily on the first synchronize() call. Creating it registers a PriceListDataSyncSubscription,
 * which pushes sync events into eventSubject. dataRefreshEvents exposes those events through
 * share(), so before the first synchronize() no data-layer events reach subscribers.
 */
package ru.gardetra.sbis.wrhdoc.domain.pricelist

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.generated.ITableSubscriptionHandler
import ru.gardetra.sbis.pricing.generated.PriceEntityFacade
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.warehouse.pricing.generated.GetAvailableDiscountsFilter
import ru.gardetra.sbis.warehouse.pricing.generated.PricingFacade
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.PriceListFilter

internal class PriceListDataServiceImpl : PriceListDataService {

    /**
     * Assigned only inside the lazy facade initializer and holds the handle returned by
     * addSyncSubscription.
     */
    private var subscriptionHandler: ITableSubscriptionHandler? = null

    /**
     * Only synchronize() touches facade, so the sync subscription is registered on the first
     * synchronize() call.
     */
    private val facade by lazy {
        PriceEntityFacade.instance().apply {
            subscriptionHandler = addSyncSubscription(PriceListDataSyncSubscription(this@PriceListDataServiceImpl))
        }
    }

    /**
     * Internal so that PriceListDataSyncSubscription can push events into it. A PublishSubject
     * replays nothing, so a subscriber sees only events emitted after it subscribes.
     */
    internal val eventSubject = PublishSubject.create<PriceListDataService.DataRefreshEvent>()
    private val refreshEvents = eventSubject.share()

    /**
     * fromCallable defers the facade call until subscription and runs it on whatever scheduler the
     * caller supplies. Exceptions thrown by the call become onError of the Single.
     */
    override fun getAvailableDiscounts(filter: PriceListFilter) = Single.fromCallable {
        fetchAvailableDiscounts(filter)
    }

    override val dataRefreshEvents: Observable<PriceListDataService.DataRefreshEvent>
        get() = refreshEvents

    override fun getAvailablePriceLists(filter: PriceListFilter) = Single.fromCallable {
        fetchAvailablePriceLists(filter)
    }

    /**
     * Returns at once and runs facade.synchronize(null) on the io scheduler. The Disposable is not
     * kept, so the run cannot be cancelled from here.
     */
    override fun synchronize() {
        Completable.fromAction { facade.synchronize(null) }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }


    companion object {
        /**
         * unMatchDocumentType turns the presentation document type back into the one that selects
         * the PricingFacade instance. Both fetch methods build an identical
         * GetAvailableDiscountsFilter.
         */
        private fun fetchAvailableDiscounts(filter: PriceListFilter) =
                PricingFacade.instance(DocumentTypeMapper.unMatchDocumentType(filter.documentType))
                        .getAvailableDiscounts(
                                GetAvailableDiscountsFilter(
                                        filter.searchString,
                                        filter.docUUID,
                                        filter.docDate,
                                        filter.warehouseId,
                                        filter.customerId
                                )
                        )
                        .toPresentation()

        private fun fetchAvailablePriceLists(filter: PriceListFilter) =
                PricingFacade.instance(DocumentTypeMapper.unMatchDocumentType(filter.documentType))
                        .getAvailablePricelists(
                                GetAvailableDiscountsFilter(
                                        filter.searchString,
                                        filter.docUUID,
                                        filter.docDate,
                                        filter.warehouseId,
                                        filter.customerId
                                )
                        )
                        .toPresentation()

        /**
         * Each item's uuid is asserted non-null, so a null uuid throws inside the callable and
         * surfaces as an error of the Single. The wrapper is always built with false as its second
         * argument.
         */
        private fun List<DiscountInfo>.toPresentation() = ListResultWrapper(
                map { ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo(it.uuid!!, it.name) },
                false
        )
    }
}
