package ru.gardetra.sbis.our_organisations.data

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.our_organisations.feature.data.Organisation

/**
 * Доступ к нашим организациям.
 */
interface OurOrgDataService {

    /** События данных наших организаций. */
    enum class DataEvent {
        /** Данные обновились. */
        REFRESH,

        /** Синхронизация ждёт сети. */
        NETWORK_ERROR,

        /** Синхронизация завершилась ошибкой. */
        ERROR
    }

    /** Головная организация организации [organisationUUID] (она сама, если головной нет). */
    fun getHeadOrganisation(organisationUUID: UUID): Single<Organisation>

    /** Страница организаций по фильтру из кэша. */
    fun listRx(filter: OurOrgFilter): Single<ListResultWrapper<Organisation>>

    /** Страница организаций по фильтру с сервера. */
    fun refreshRx(filter: OurOrgFilter): Single<ListResultWrapper<Organisation>>

    /** Поток событий данных. */
    fun subscribeDataRefreshEvents(): Observable<DataEvent>
}
