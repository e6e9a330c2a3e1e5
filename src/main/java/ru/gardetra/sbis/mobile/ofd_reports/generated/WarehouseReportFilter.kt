package ru.gardetra.sbis.mobile.ofd_reports.generated

/**
 * Фильтр отчёта по складу.
 *
 * @property nomenclatureId номенклатура
 * @property dateStart начало периода (yyyy-MM-dd), null - не ограничено
 * @property dateEnd конец периода (yyyy-MM-dd), null - не ограничено
 * @property offset смещение
 * @property count число строк, 0 - все
 */
class WarehouseReportFilter(
    var nomenclatureId: Long,
    var dateStart: String?,
    var dateEnd: String?,
    var offset: Long,
    var count: Long
) {

    constructor() : this(0, null, null, 0, 0)

    override fun toString(): String =
        "WarehouseReportFilter{nomenclatureId=$nomenclatureId,dateStart=$dateStart,dateEnd=$dateEnd,offset=$offset,count=$count}"
}
