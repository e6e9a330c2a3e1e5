/*
 * Wraps the warehouse Controller in RxJava types: each query runs synchronously inside
 * Single.fromCallable, and its result is mapped through WarehouseListMapper. The controller is
 * obtained lazily, and that first access also subscribes refreshCallback to the controller's
 * data-refreshed events. Those events are pushed into a PublishSubject and exposed to callers as
 * DataRefreshEvent values. Because the subject is hot, subscribers see only events emitted after
 * they subscribe. No events arrive at all until some method has touched the controller.
 */
package ru.gardetra.sbis.warehouse.domain.service

import android.content.Context

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService.DataRefreshEvent
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFilterData
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.data.mapper.WarehouseListMapper
import ru.gardetra.sbis.warehouse.generated.Controller
import ru.gardetra.sbis.warehouse.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.generated.EventMetadataModel

class WarehouseDataServiceImpl(appContext: Context) : WarehouseDataService {

    // Подписка на обновления данных оформляется при первом обращении к контроллеру
    private val controllerLazy = lazy {
        // This block runs only after construction has finished, so refreshCallback, declared
        // below, is already initialised when it is subscribed here. Because Kotlin's default lazy
        // is synchronized, the subscription is made once.
        Controller.instance().also {
            refreshSubscription = it.dataRefreshed().subscribe(refreshCallback)
        }
    }

    /**
     * Holds the handle of the data-refreshed subscription. It stays null until the controller is
     * first used.
     */
    private var refreshSubscription: Subscription? = null

    private val controller: Controller
        get() = controllerLazy.value

    /**
     * A PublishSubject does not replay, so an event emitted before a subscriber attaches is never
     * delivered to that subscriber.
     */
    private val eventSubject = PublishSubject.create<EventMetadataModel>()

    private val refreshCallback = object : DataRefreshedCallback() {
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    /**
     * The controller call happens at subscription time, on whatever scheduler the caller uses. Any
     * exception it throws reaches the caller as onError of the Single.
     */
    override fun refreshRx(filter: WarehouseFilterData): Single<ListResultWrapper<WarehouseData>> =
        Single.fromCallable { refreshWithFilter(filter) }.map { WarehouseListMapper.convertListResult(it) }

    private fun refreshWithFilter(filter: WarehouseFilterData) =
        controller.refresh(WarehouseListMapper.convertFilter(filter))

    /**
     * Filters by the id field of WarehouseFilterData and yields the first row, or completes empty
     * when nothing matches.
     */
    override fun readRxById(id: Long): Maybe<WarehouseData> =
        refreshRx(WarehouseFilterData(id = id)).flatMapMaybe(::toFirstWarehouseMaybe)

    /**
     * Asks for at most one row with no other filter. The result is true only if that query
     * returned nothing.
     */
    override fun isEmptyStore(): Single<Boolean> =
        refreshRx(WarehouseFilterData(count = 1)).map(::isResultEmpty)

    override fun validateByOrg(employeeId: Long, organisationId: Long): Single<Boolean> =
        Single.fromCallable { validateByOrgSync(employeeId, organisationId) }

    private fun validateByOrgSync(
        employeeId: Long,
        organisationId: Long
    ) = controller.validateByOrg(employeeId, organisationId)

    override fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent> =
        eventSubject.map(this::convertEventParams)

    /**
     * A stopped sync event maps to Refresh even when an error is set, because that branch is
     * tested first. Otherwise, a non-null error maps to Error with its code's ordinal; for
     * example, the third enum constant gives 2. Anything else becomes Unknown.
     */
    private fun convertEventParams(params: EventMetadataModel): DataRefreshEvent =
        with(params.data) {
            when {
                type == SyncEventType.ET_STOPPED -> DataRefreshEvent.Refresh
                error != null -> DataRefreshEvent.Error(error!!.code.ordinal)
                else -> DataRefreshEvent.Unknown
            }
        }

    /**
     * Calls the controller directly rather than through Rx, so the work runs on the caller's
     * thread.
     */
    override fun synchronize() {
        controller.synchronize()
    }

    companion object {

        @JvmStatic
        fun isResultEmpty(
            listWrapper: ListResultWrapper<WarehouseData>
        ): Boolean = listWrapper.result.isEmpty()

        @JvmStatic
        private fun toFirstWarehouseMaybe(
            listWrapper: ListResultWrapper<WarehouseData>
        ): MaybeSource<WarehouseData> =
            listWrapper.result.getOrNull(0)?.let { Maybe.just(it) }
                ?: Maybe.empty<WarehouseData>()

    }
}
