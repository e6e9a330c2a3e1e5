package ru.gardetra.sbis.mobile.ofd_reports.generated

import java.util.UUID

/**
 * Строка отчёта по складу: документ, двигавший товар.
 *
 * @property docDateTime дата документа (yyyy-MM-dd)
 * @property docType тип документа (название)
 * @property docId идентификатор записи документа
 * @property doc идентификатор документа
 * @property docTypeId тип документа (код)
 * @property whName склад
 * @property whName2 второй склад (перемещение)
 * @property showWh показывать склад
 * @property face1 ответственный
 * @property incomeVol приход
 * @property outcomeVol расход
 * @property remains остаток после документа
 */
class WarehouseReportInfo(
    var docDateTime: String?,
    var docType: String?,
    var docId: UUID?,
    var doc: Long?,
    var docTypeId: String?,
    var whName: String?,
    var whName2: String?,
    var showWh: Boolean?,
    var face1: String?,
    var incomeVol: Float?,
    var outcomeVol: Float?,
    var remains: Float?
) {

    override fun toString(): String =
        "WarehouseReportInfo{docDateTime=$docDateTime,docType=$docType,docId=$docId,doc=$doc,docTypeId=$docTypeId," +
            "whName=$whName,whName2=$whName2,showWh=$showWh,face1=$face1,incomeVol=$incomeVol,outcomeVol=$outcomeVol,remains=$remains}"
}
