/*
 * Declares the warehouse report data contract: loading and refreshing reports by filter as RxJava
 * Singles, plus a stream of refresh notifications from the data source.
 */
package ru.gardetra.sbis.whreport.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.data.WhReportFilter

interface WhReportDataService {
    fun listRx(filter: WhReportFilter): Single<ListResultWrapper<WhReport>>

    fun refreshRx(filter: WhReportFilter): Single<ListResultWrapper<WhReport>>

    /**
     * Refresh marks a notification that new data is available; Unknown covers every other
     * notification.
     */
    sealed class DataRefreshEvent {
        object Refresh : DataRefreshEvent()
        object Unknown : DataRefreshEvent()
    }

    fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent>


}
