package ru.gardetra.sbis.catalog_decl.warehouse

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Данные складов.
 */
interface WarehouseDataService : Feature {

    fun refreshRx(filter: WarehouseFilterData): Single<ListResultWrapper<WarehouseData>>

    fun readRxById(id: Long): Maybe<WarehouseData>

    /** Складов нет. */
    fun isEmptyStore(): Single<Boolean>

    /** Сотрудник [employeeId] работает со складами организации [organisationId]. */
    fun validateByOrg(employeeId: Long, organisationId: Long): Single<Boolean>

    fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent>

    fun synchronize()

    /** Событие обновления данных складов. */
    sealed class DataRefreshEvent {

        /** Данные обновлены. */
        object Refresh : DataRefreshEvent()

        /** Ошибка с кодом [exceptionCode]. */
        data class Error(val exceptionCode: Int) : DataRefreshEvent()

        /** Другое событие. */
        object Unknown : DataRefreshEvent()
    }
}
