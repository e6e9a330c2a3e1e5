/*
 * Converts between the generated warehouse report types and the app's WhReport and WhReportFilter,
 * using one shared day-precision date format in both directions. convertListResult passes the rows
 * through convertList, which calls convert on each one, and keeps the haveMore flag. A null
 * docDateTime, docType, docId, doc or docTypeId makes convert throw, which aborts the whole list.
 * A null showWh becomes false.
 */
package ru.gardetra.sbis.whreport.data

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.mobile.ofd_reports.generated.ListResultOfWarehouseReportInfoMapOfStringString
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportFilter
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportInfo

/**
 * Маппер отчета по складу.
 */
@SuppressLint("ConstantLocale")
object WhReportMapper {

    /**
     * Created once with the locale in effect when the object is first loaded, so later locale
     * changes do not affect it; parsing keeps only the year-month-day prefix, giving midnight of
     * that day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Конвертировать список структур данных ПТО в список [WhReport] с валидацией данных
     */
    fun convertList(list: List<WarehouseReportInfo>): ArrayList<WhReport> =
        ArrayList<WhReport>().also { whReports ->
            list.forEach { dto ->
                whReports.add(convert(dto))
            }
        }

    /**
     * Конвертировать структуры данных ПТО в [WhReport] с валидацией данных
     */
    fun convert(m: WarehouseReportInfo): WhReport =
        WhReport(
            dateTime      = dateFormat.parse(m.docDateTime!!)!!,
            docType       = m.docType!!,
            docUUID       = m.docId!!,
            docId         = m.doc!!,
            docTypeId     = m.docTypeId!!,
            whName        = m.whName,
            wh2Name       = m.whName2,
            showWh        = m.showWh ?: false,
            face1         = m.face1,
            incomeVol     = m.incomeVol,
            outcomeVol    = m.outcomeVol,
            remains       = m.remains
        )

    /**
     * Конвертировать [WhReportFilter] в [WarehouseReportFilter] ПТО
     */
    fun convertFilter(m: WhReportFilter) =
        WarehouseReportFilter().also {
            it.nomenclatureId = m.nomenclatureId
            // A null date stays null, which leaves the period open at that end; otherwise any time
            // of day is dropped.
            it.dateStart      = m.startDate?.let { date -> dateFormat.format(date) }
            it.dateEnd        = m.endDate?.let { date -> dateFormat.format(date) }
            // Paging values are copied unchanged, including WhReportFilter's default count of 0.
            it.offset         = m.offset
            it.count          = m.count
        }

    /**
     * Конфертировать объект списка в обёртку списка из core'а б/о
     */
    fun convertListResult(listResult: ListResultOfWarehouseReportInfoMapOfStringString): ListResultWrapper<WhReport> =
        ListResultWrapper(
            convertList(listResult.result),
            listResult.haveMore
        )
}
