package ru.gardetra.sbis.mobile.ofd_reports.generated

/**
 * Страница строк отчёта по складу.
 *
 * @property result строки
 * @property haveMore есть следующие страницы
 */
class ListResultOfWarehouseReportInfoMapOfStringString(
    var result: ArrayList<WarehouseReportInfo>,
    var haveMore: Boolean
) {

    constructor() : this(ArrayList(), false)

    override fun toString(): String = "ListResultOfWarehouseReportInfoMapOfStringString{result=$result,haveMore=$haveMore}"
}
