package ru.gardetra.sbis.mobile.ofd_reports.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных отчёта по складу.
 */
abstract class DataRefreshedWarehouseReportFacadeEvent {

    abstract fun subscribe(callback: DataRefreshedWarehouseReportFacadeCallback?): Subscription
}
