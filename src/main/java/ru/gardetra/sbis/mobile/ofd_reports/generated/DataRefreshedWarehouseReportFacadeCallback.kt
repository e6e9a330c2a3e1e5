package ru.gardetra.sbis.mobile.ofd_reports.generated

/**
 * Обработчик события обновления данных отчёта по складу.
 */
abstract class DataRefreshedWarehouseReportFacadeCallback {

    abstract fun onEvent(param: HashMap<String, String>)
}
