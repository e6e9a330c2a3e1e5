/*
 * Loads warehouse reports through the platform facade and relays its data-refreshed notifications.
 * When subscribed, listRx and refreshRx each make a blocking facade call and drop entries without
 * a document date. They then mark the result as having no more pages, map it to WhReport and sort
 * it newest first. The facade is created lazily on the first such call, and only then is the
 * callback registered, so refresh events reach eventSubject only after a list or refresh has run.
 */
package ru.gardetra.sbis.whreport.domain

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.mobile.ofd_reports.generated.DataRefreshedWarehouseReportFacadeCallback
import ru.gardetra.sbis.mobile.ofd_reports.generated.ListResultOfWarehouseReportInfoMapOfStringString
import ru.gardetra.sbis.mobile.ofd_reports.generated.OfdReportsService
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportFacade
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportInfo
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.data.WhReportFilter
import ru.gardetra.sbis.whreport.data.WhReportMapper

class WhReportDataServiceImpl(
    appContext: Context
) : WhReportDataService {

    // The facade subscribes to its refresh events on first access
    private val facadeLazy: Lazy<WarehouseReportFacade> = lazy {
        val facade: WarehouseReportFacade = OfdReportsService.instance().warehouseReportFacade()
        // This runs only after construction, so refreshCallback declared below is already set; the
        // returned Subscription is kept in the field.
        subscription = facade.dataRefreshed().subscribe(refreshCallback)
        facade
    }
    private fun getFacade() = facadeLazy.value

    private var subscription: Subscription? = null
    /**
     * A PublishSubject replays nothing, so observers miss any notification raised before they
     * subscribe.
     */
    private val eventSubject = PublishSubject.create<HashMap<String, String>>()
    private val refreshCallback = object : DataRefreshedWarehouseReportFacadeCallback() {
        override fun onEvent(param: HashMap<String, String>) {
            eventSubject.onNext(param)
        }
    }

    private fun convertEventParams(map: HashMap<String, String>):
            WhReportDataService.DataRefreshEvent = map["Result"].let {
        // A Result of "1" gives Refresh; a missing key, non-numeric text or another number such as
        // "2" gives Unknown.
        when (it?.toIntOrNull()) {
            1 -> WhReportDataService.DataRefreshEvent.Refresh
            else -> WhReportDataService.DataRefreshEvent.Unknown
        }
    }

    override fun subscribeDataRefreshEvents(): Observable<WhReportDataService.DataRefreshEvent> {
        return eventSubject.map { convertEventParams(it) }
    }

    override fun listRx(filter: WhReportFilter):
            Single<ListResultWrapper<WhReport>> {
        // fromCallable defers the facade call to subscription time and repeats it for each
        // subscriber. Exceptions thrown there or in the maps, including ParseException, arrive as
        // onError.
        return Single.fromCallable { fetchList(filter) }
            .map  { convertListResult(it) }
            .map  { sortByDateDesc(it) }
    }

    @Throws(ParseException::class)
    private fun convertListResult(listResult: ListResultOfWarehouseReportInfoMapOfStringString): ListResultWrapper<WhReport> {
        // Mutates the facade's list in place, removing every report whose docDateTime is null.
        listResult.result.removeAll(NoDocDateFilter)
        // The returned wrapper therefore always reports no further pages.
        listResult.haveMore = false
        return WhReportMapper.convertListResult(listResult)
    }

    override fun refreshRx(filter: WhReportFilter):
            Single<ListResultWrapper<WhReport>> {
        return Single.fromCallable { refreshList(filter) }
            .map  { convertListResult(it) }
            .map  { sortRefreshedByDateDesc(it) }
    }

    private object NoDocDateFilter : Function1<WarehouseReportInfo, Boolean> {
        override fun invoke(item: WarehouseReportInfo): Boolean = (item.docDateTime == null)
    }

    private fun fetchList(filter: WhReportFilter): ListResultOfWarehouseReportInfoMapOfStringString =
        getFacade().list(WhReportMapper.convertFilter(filter))

    private fun sortByDateDesc(listResult: ListResultWrapper<WhReport>):
            ListResultWrapper<WhReport> {
        listResult.result.apply {
            // Lists of zero or one element are left as they are; longer ones are sorted by
            // dateTime, newest first.
            if (size > 1) sortWith(compareByDescending { it.dateTime })
        }
        return listResult
    }

    private fun refreshList(filter: WhReportFilter): ListResultOfWarehouseReportInfoMapOfStringString =
        getFacade().refresh(WhReportMapper.convertFilter(filter))

    private fun sortRefreshedByDateDesc(listResult: ListResultWrapper<WhReport>):
            ListResultWrapper<WhReport> {
        listResult.result.apply {
            // Refreshed results get the same newest-first ordering as listRx.
            if (size > 1) sortWith(compareByDescending { it.dateTime })
        }
        return listResult
    }
}
