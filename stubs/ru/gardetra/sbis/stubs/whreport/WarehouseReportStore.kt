/*
 * Заглушка: стоит вместо сервиса отчётов (mobile.ofd_reports.generated.OfdReportsService) нативной
 * библиотеки libsbis-app-controller и его сервера: отчёт о движении товара по складу. Строки отчёта -
 * документы, двигавшие номенклатуру, - хранятся в памяти; их выдаёт сервер, а его на хосте нет: их
 * заносит [WarehouseReportStore.put] (за сервер) и сообщает подписчикам об обновлении ("Result" = "1").
 */
package ru.gardetra.sbis.stubs.whreport

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.mobile.ofd_reports.generated.DataRefreshedWarehouseReportFacadeCallback
import ru.gardetra.sbis.mobile.ofd_reports.generated.DataRefreshedWarehouseReportFacadeEvent
import ru.gardetra.sbis.mobile.ofd_reports.generated.ListResultOfWarehouseReportInfoMapOfStringString
import ru.gardetra.sbis.mobile.ofd_reports.generated.OfdReportsService
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportFacade
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportFilter
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.stubs.warehouse.page

/** Строки отчёта по складу в памяти. */
object WarehouseReportStore : WarehouseReportFacade() {

    private class Row(val nomenclatureId: Long, val info: WarehouseReportInfo) {
        val key get() = nomenclatureId to info.docId
    }

    private val rows = NativeTable<Pair<Long, Any?>, Row> { it.key }
    private val refreshed = NativeEvent<DataRefreshedWarehouseReportFacadeCallback>()

    /** Занести документ [info], двигавший номенклатуру [nomenclatureId] (за сервер). */
    fun put(nomenclatureId: Long, info: WarehouseReportInfo) {
        val row = Row(nomenclatureId, info)
        if (rows.read(row.key) == null) rows.create(row) else rows.update(row)
        refreshed.emit { it.onEvent(hashMapOf("Result" to "1")) }
    }

    fun clear() = rows.list().forEach { rows.delete(it.key) }

    /** Даты в форме yyyy-MM-dd сравниваются как строки. */
    override fun list(filter: WarehouseReportFilter): ListResultOfWarehouseReportInfoMapOfStringString {
        val found = rows.list { row ->
            val date = row.info.docDateTime
            row.nomenclatureId == filter.nomenclatureId &&
                (filter.dateStart == null || date == null || date >= filter.dateStart!!) &&
                (filter.dateEnd == null || date == null || date <= filter.dateEnd!!)
        }.map { it.info }
        val (result, haveMore) = page(found, filter.offset, filter.count)
        return ListResultOfWarehouseReportInfoMapOfStringString(result, haveMore)
    }

    override fun refresh(filter: WarehouseReportFilter) = list(filter)

    override fun dataRefreshed(): DataRefreshedWarehouseReportFacadeEvent = object : DataRefreshedWarehouseReportFacadeEvent() {
        override fun subscribe(callback: DataRefreshedWarehouseReportFacadeCallback?): Subscription = refreshed.subscribe(callback)
    }
}

/** Сервис отчётов: фасад отчёта по складу. */
object OfdReportsServiceStore : OfdReportsService() {

    override fun warehouseReportFacade(): WarehouseReportFacade = WarehouseReportStore
}

@Implements(OfdReportsService::class)
class ShadowOfdReportsService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): OfdReportsService = OfdReportsServiceStore
    }
}
