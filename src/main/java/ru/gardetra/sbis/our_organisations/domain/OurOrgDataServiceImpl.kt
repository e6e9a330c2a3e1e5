package ru.gardetra.sbis.our_organisations.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.our_organisations.data.OurOrgDataService
import ru.gardetra.sbis.our_organisations.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.platform.sync.generated.AreaStatus
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback
import ru.gardetra.sbis.platform.sync.generated.SyncType
import java.util.HashMap
import java.util.UUID

/**
 * Реализация репозитория для доступа к сущностям [Organisation]
 */
internal class OurOrgDataServiceImpl : OurOrgDataService {

    /** При первом обращении оформляет подписки на обновление данных и статус синхронизации */
    private val controller by lazy {
        // Subscriptions are created only when a method first touches controller. Until then
        // dataEvents emits nothing, even if data or sync status changes.
        OurorgService.instance()
            .ourorgController
            .also {
                // The refresh subscription is kept in a field. The two sync subscriptions use
                // subscribeUnmanaged and are not stored.
                refreshSubscription = it
                    .dataRefreshed()
                    .subscribe(refreshCallback)
                val syncInformer = AreaSyncInformer.instance()
                syncInformer
                    .areaSyncStatusChanged(OUR_ORG_AREA, SyncType.PARTIAL)
                    .subscribeUnmanaged(areaSyncInformerCallback)
                // The same callback serves PARTIAL and INCREMENTAL sync, so both map to identical
                // events.
                syncInformer
                    .areaSyncStatusChanged(OUR_ORG_AREA, SyncType.INCREMENTAL)
                    .subscribeUnmanaged(areaSyncInformerCallback)
            }
    }

    /**
     * Подписка для [OurorgController.DataRefreshedCallback].
     */
    private var refreshSubscription: Subscription? = null

    /**
     * Подписка на обновление данных.
     */
    private val dataEvents = PublishSubject.create<OurOrgDataService.DataEvent>()

    /** Callback получени событий о готовности/обновлении данных по нашим организациям */
    private val refreshCallback = object : OurorgController.DataRefreshedCallback() {
        override fun onEvent(param: HashMap<String, String>) {
            // The parameter map is ignored. Every refresh becomes a plain REFRESH.
            dataEvents.onNext(OurOrgDataService.DataEvent.REFRESH)
        }
    }

    // <editor-fold desc="SyncInformer">
    /** Callback получения событий о изменении статуса синхронизации */
    private val areaSyncInformerCallback = object : AreaSyncStatusChangedCallback() {
        override fun onEvent(status: AreaStatus) {
            // Because this when is an expression, every AreaStatus must be listed. NOT_RUNNING and
            // RUNNING emit nothing.
            val event = when (status) {
                AreaStatus.NETWORK_WAITING -> OurOrgDataService.DataEvent.NETWORK_ERROR
                AreaStatus.ERROR -> OurOrgDataService.DataEvent.ERROR
                AreaStatus.NOT_RUNNING, AreaStatus.RUNNING -> null
            }
            event?.let { dataEvents.onNext(it) }
        }
    }
    // </editor-fold>

    /** Получить данные об организации [Organisation] (голове) находящейся выше по иерархии.
     * Если такой организации не окажется, например, если наша организация не имеет родителей, то будет
     * возвращена та же организация, из которой пытались получить голову. */
    override fun getHeadOrganisation(organisationUUID: UUID): Single<Organisation> =
        Single.fromCallable {
            // The read runs on subscription, on the subscriber's thread. A thrown exception
            // becomes onError.
            controller.read(organisationUUID)
        }.flatMap { organisation ->
            val parentGuid = organisation.parent
            if (parentGuid != null) {
                // Recurses up the parent chain until an organisation has no parent. For A → B → C,
                // where C has a null parent, the result is C.
                getHeadOrganisation(parentGuid).onErrorReturn {
                    OrganisationsMapper.fromController(
                        organisation
                    )
                }
            } else {
                Single.just(OrganisationsMapper.fromController(organisation))
            }
        }

    /**
     * Получить список [List] наших организаций [Organisation], доступных пользователю.
     */
    override fun listRx(filter: OurOrgFilter): Single<ListResultWrapper<Organisation>> =
        Single.fromCallable {
            controller.list(OrganisationsMapper.toControllerFilter(filter))
        }.map(OrganisationsMapper::fromControllerList)

    /** Запустить обновление списка наших организаций
     * @see listRx() */
    override fun refreshRx(filter: OurOrgFilter): Single<ListResultWrapper<Organisation>> =
        Single.fromCallable {
            controller.refresh(OrganisationsMapper.toControllerFilter(filter))
        }.map(OrganisationsMapper::fromControllerList)

    /** Получить поток событий об изменении наших организаций */
    override fun subscribeDataRefreshEvents(): Observable<OurOrgDataService.DataEvent> {
        // This is a PublishSubject, so subscribers get only events emitted after they subscribe,
        // with no replay.
        return dataEvents
    }

    private companion object {
        const val OUR_ORG_AREA = "OURORG"
    }
}
