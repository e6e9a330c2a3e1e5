/*
 * Checks barcode search from the scanner. A found good must open its card, and an unknown code
 * must show an error popup that contains the code. The search view model is built from
 * SearchViewModelFactory, with a router that records navigation events and a receive handler that
 * records each scan's success. Every scan waits until the handler has heard of it. The catalog
 * store, open screens and the global Rx io handler are reset after each test.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.fragment.app.FragmentActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.BarcodeReaderFeatureImpl
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SearchDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchModule
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory

/** Поиск по штрихкоду со сканера: найденный товар открывает свою карточку, неизвестный код даёт ошибку с кодом. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentScanSearchTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * setIoSchedulerHandler below is global. Without this reset, later tests would also run io
     * work on the test thread.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun `a code of one good opens its card, an unknown code shows that it was not found`() {
        // Заглушка поиска шлёт найденное событием в главный цикл уже во время ответа list, а поиск
        // (SearchDataServiceImpl) отбрасывает события задачи, id которой он ещё не прочёл из ответа. На потоке io
        // главный цикл теста мог отдать событие раньше - код терялся. Поиск идёт в потоке теста: событие
        // доставляет только ожидание ниже, когда ответ уже прочтён.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val opened = mutableListOf<NavigationEvent>()
        val received = mutableListOf<Boolean>()
        // The router and the receive handler are both replaced by recorders, so the test can see
        // where a scan leads and whether it succeeded.
        val factory = SearchViewModelFactory(
            BarcodeReaderFeatureImpl().getBarcodeScanEventContainer(activity),
            SearchDataServiceImpl(),
            ResourceProvider(activity.applicationContext),
            DocumentHostRouterProxy(object : DocumentHostRouter {
                // Collects every navigation event the search sends to the document host.
                override fun handleNavigationEvent(navigationEvent: NavigationEvent) { opened += navigationEvent }
            }),
            DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            object : WrhBarcodeReceiveHandler {
                // One entry per handled scan, in order. Its size tells how many scans have
                // finished.
                override fun receiveBarcode(wasSuccess: Boolean) { received += wasSuccess }
            }
        )
        // onStartView runs before any barcode is sent.
        val search = SearchModule().provideViewModel(activity, factory).also { it.onStartView() }
        val good = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Сыр"; price = 300.0 })
        CatalogControllerStore.nomenclatureWriteCodes(good.id!!, "4600000000079", null, false)
        // handled is a running total. The second scan waits for 2, not 1.
        fun scan(code: String, handled: Int) {
            BarcodeReaderPlugin.eventContainer.onBarcode(Barcode(code))
            waitUntil { received.size == handled }
        }

        scan("4600000000079", 1)
        // The card opened is for the good's server id, taken as an Int.
        assertEquals(good.originalId!!.toInt(), (opened.single() as ScanSearchContract.ShowNomenclature).nomenclatureId)

        scan("1234567890128", 2)
        // The unknown code leaves an error popup instead of a navigation event.
        assertTrue(search.showBarcodePopup.value!!.isError)
        assertTrue(search.showBarcodePopup.value!!.title.title.contains("1234567890128"))
        // First scan reported a success, the second a failure, in that order.
        assertEquals(listOf(true, false), received)
        search.onStopView()
    }
}
