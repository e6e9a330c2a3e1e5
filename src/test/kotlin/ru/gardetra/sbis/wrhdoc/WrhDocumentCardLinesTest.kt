/*
 * Tests the card's line list (NomenclatureListFeatureImpl) on its own, without the card fragment:
 * lines() wires it with real data services, trampoline schedulers, a no-op router and a listener
 * that only reports header refreshes and the barcode popup. Each test creates a document and its
 * lines in the stub stores, calls setDocument, and reads the names in resultItems until the
 * expected lines appear. Typed codes go through setBarcode, sorting through onChangeFilter, and
 * failing() wraps the real data service so that counters or properties fail with IOException.
 * onStartView is called before setDocument wherever a test reads the list.
 */
package ru.gardetra.sbis.wrhdoc

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.barcodereader.BarcodeReaderFeatureImpl
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureListCounters
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureProperties
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter

/**
 * Строки в карточке документа: список показывает строки документа, код, введённый вместо камеры, добавляет строку, неизвестный
 * код даёт ошибку; сортировка по названию упорядочивает строки; шапка карточки после загрузки строк обновляется в главном
 * потоке; строки показываются, даже если их счётчики или свойства не загрузились.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentCardLinesTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Removes the goods and codes each test wrote to the shared catalog.
     */
    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /** Список грузится в фоне и отдаёт строки в главном потоке: ждём, пока [done], не дольше общего срока [WRH_WAIT_MS]. */
    private fun waitFor(done: () -> Boolean) = waitUntil(done = done)

    /**
     * Список строк карточки, как его строит карточка документа; [popup] - попап штрихкода карточки, [data] - строки документа,
     * [onRefreshScreen] - карточка обновляет свою шапку.
     */
    private fun lines(
        activity: FragmentActivity, popup: MutableLiveData<BarcodePopupVm?>,
        data: DocNomenclatureDataService = DocNomenclatureDataServiceImpl(), onRefreshScreen: () -> Unit = {}
    ): NomenclatureListFeatureImpl {
        // A single ResourceProvider is shared by the popup converter and the list, so both read
        // the same strings.
        val resources = ResourceProvider(activity.applicationContext)
        // trampoline() runs work on the thread that subscribes, so both the io and the main-thread
        // work of the feature run synchronously in the calling thread.
        val schedulers = object : SchedulersProvider {
            override fun io() = Schedulers.trampoline()
            override fun mainThread() = Schedulers.trampoline()
        }
        // The PublishSubject is never fed, so the permission checker gets no auth events during
        // the test.
        val permissions = DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        // Only [data] can be swapped; the feature always writes WRITE_OFF documents, and the
        // add-line feature used by typed codes has its own DocNomenclatureDataServiceImpl.
        val lines = NomenclatureListFeatureImpl(
            data, DocumentDataServiceImpl(DocumentType.WRITE_OFF), permissions,
            SerialNumberDataServiceImpl(), UserSettingsDataServiceImpl(activity),
            AddDocNomenclatureFeature(
                AllDocumentsDataService(activity.applicationContext), permissions, DocNomenclatureDataServiceImpl(), schedulers,
                BarcodePopupVmConverter(resources), resources
            ),
            activity.applicationContext, resources,
            DocumentHostRouterProxy(object : DocumentHostRouter {
                // Navigation requested through the router is ignored; none of these tests follow
                // it.
                override fun handleNavigationEvent(navigationEvent: NavigationEvent) = Unit
            }),
            DeviceFeatureSource(activity, BarcodeReaderFeatureImpl()), schedulers, ExternalNavigationEvents(), NetworkUtils(activity)
        )
        // The listener has to be set before setDocument, because the first load calls
        // refreshScreen on it.
        lines.listener = object : NomenclatureListFeature.Listener {
            override fun navigation(event: DocumentContract.ModuleNavigationEvent) = Unit
            // The refreshData flag is dropped; the test only learns that a refresh happened.
            override fun refreshScreen(refreshData: Boolean) = onRefreshScreen()
            override fun cancelAddNomenclature() = Unit
            override fun showDocNomenclatureScan(nomenclature: NewDocNomenclature, addMode: Boolean, needConfirm: Boolean) = Unit
            override fun onClickBtnScan() = Unit
            override fun onClickShowCatalog() = Unit
            override fun onChangePageProgress(progress: Boolean) = Unit
            override fun openNomenclature(event: NavigationEvent) = Unit
            // The feature puts popup states into the live data given by the test, which can then
            // read popup.value for errors.
            override val showBarcodePopup = popup
        }
        return lines
    }

    @Test
    fun `lines of a document card - shows the lines, a typed code adds a line, an unknown code shows an error`() {
        // The warehouse with id 3 is used only as the document's location.
        val hall = WarehouseData(3L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val document = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        val milk = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Молоко"; price = 80.0 }).id!!
        DocNomenclatureDataServiceImpl().addNomenclatureRx(DocumentType.WRITE_OFF, document.uuid, milk).blockingGet()
        val kefir = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Кефир"; price = 70.0 }).id!!
        // Свой код на каждый запуск: коды других тестов остаются в общем каталоге.
        val code = "46" + UUID.randomUUID().mostSignificantBits.toULong().toString().takeLast(11).padStart(11, '0')
        // Only kefir carries the code, so setBarcode(code) can resolve to kefir alone.
        CatalogControllerStore.nomenclatureWriteCodes(kefir, code, null, false)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = MutableLiveData<BarcodePopupVm?>()
        val lines = lines(activity, popup)
        var shown = emptyList<String?>()
        // Names are mapped from DocNomenclatureVm items only; any other item in the result is
        // dropped, so shown holds line names only.
        lines.resultItems.subscribe { result -> shown = result.data.mapNotNull { (it.data as? DocNomenclatureVm)?.docNomenclature?.name } }
        // The view is started before setDocument, so the list already has a subscriber when
        // loading begins.
        lines.onStartView()

        lines.setDocument(document, false, true)
        waitFor { shown.isNotEmpty() }
        assertEquals(listOf("Молоко"), shown)

        // The typed code adds kefir to the document; the list only shows it after the refresh
        // below.
        lines.setBarcode(code, null)
        // Обновление списка, как его просит карточка (потянуть вниз).
        lines.forceRefresh()
        waitFor { shown.size == 2 }
        // The order is not checked, so the names are compared as a set.
        assertEquals(setOf("Молоко", "Кефир"), shown.toSet())

        lines.setBarcode("1234567890128", null)
        // An unknown code sets a popup whose isError is true and adds no line, so the list stays
        // at two names.
        assertTrue(popup.value!!.isError)
        assertEquals(2, shown.size)
    }

    @Test
    fun `lines sorted by name in the card's filter - А–Я ascending, Я–А descending`() {
        val hall = WarehouseData(3L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val document = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        // Lines are added out of alphabetical order, so that each sort has to change their order.
        listOf("Кефир", "Батон", "Молоко").forEach { name ->
            val good = CatalogControllerStore.update(CatalogControllerStore.create().apply { this.name = name; price = 50.0 }).id!!
            DocNomenclatureDataServiceImpl().addNomenclatureRx(DocumentType.WRITE_OFF, document.uuid, good).blockingGet()
        }
        val lines = lines(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), MutableLiveData())
        var shown = emptyList<String?>()
        lines.resultItems.subscribe { result -> shown = result.data.mapNotNull { (it.data as? DocNomenclatureVm)?.docNomenclature?.name } }
        lines.onStartView()
        lines.setDocument(document, false, true)
        waitFor { shown.size == 3 }

        // Выбор сортировки в окне фильтра строк карточка передаёт списку.
        lines.onChangeFilter(SelectedFilterOptions(null, SortOptions.ALPHABETICALLY_ASC, null))
        // Sorting goes through a reload, so the test waits for the order and does not read it at
        // once.
        waitFor { shown == listOf("Батон", "Кефир", "Молоко") }
        assertEquals(listOf("Батон", "Кефир", "Молоко"), shown)
        // Descending order reverses the ascending result: Молоко, Кефир, Батон.
        lines.onChangeFilter(SelectedFilterOptions(null, SortOptions.ALPHABETICALLY_DESC, null))
        waitFor { shown == listOf("Молоко", "Кефир", "Батон") }
        assertEquals(listOf("Молоко", "Кефир", "Батон"), shown)
    }

    @Test
    fun `the card's header is refreshed on the main thread once the lines have loaded`() {
        val hall = WarehouseData(3L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val document = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        // Stays null until the card's refreshScreen callback runs, so the wait below also detects
        // that the callback was made.
        var onMainThread: Boolean? = null
        val lines = lines(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), MutableLiveData()) {
            // Compares the callback's looper with the Robolectric main looper, where the test body
            // runs.
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }
        // Первая загрузка строк карточки просит и обновить шапку.
        lines.setDocument(document, false, true)
        waitFor { onMainThread != null }
        assertEquals(true, onMainThread)
        // onCleared ends the subscriptions the feature holds after the check.
        lines.onCleared()
    }

    /** Строки документа, у которых не загружаются счётчики ([failCounters]) или свойства ([failProperties]): нет связи. */
    private fun failing(failCounters: Boolean = false, failProperties: Boolean = false): DocNomenclatureDataService {
        // The real service is used for all other calls through Kotlin interface delegation (by
        // real).
        val real = DocNomenclatureDataServiceImpl()
        return object : DocNomenclatureDataService by real {
            // When failCounters is set, the Maybe fails at once with IOException and nothing is
            // emitted.
            override fun fetchListCounters(identifier: DocumentIdentifier): Maybe<DocNomenclatureListCounters> =
                if (failCounters) Maybe.error(IOException("Нет связи")) else real.fetchListCounters(identifier)
            // When failProperties is set, properties fail in the same way, and the counters still
            // come from the real service.
            override fun fetchNomenclatureProperties(identifier: DocumentIdentifier): Maybe<DocNomenclatureProperties> =
                if (failProperties) Maybe.error(IOException("Нет связи")) else real.fetchNomenclatureProperties(identifier)
        }
    }

    @Test
    fun `a posted inventory whose counters fail to load still shows its lines`() {
        val hall = WarehouseData(3L, UUID.randomUUID(), false, "Торговый зал", null, true)
        // An INVENTORY document, since this test covers a posted inventory.
        val document = DocumentDataServiceImpl(DocumentType.INVENTORY).createDocumentRx(hall, null, null, null, false).blockingGet()
        val milk = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Молоко"; price = 80.0 }).id!!
        DocNomenclatureDataServiceImpl().addNomenclatureRx(DocumentType.INVENTORY, document.uuid, milk).blockingGet()
        // The list takes the failing wrapper as its data service, so the counters request errors
        // and the lines still have to come through.
        val lines = lines(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), MutableLiveData(), failing(failCounters = true))
        var shown = emptyList<String?>()
        lines.resultItems.subscribe { result -> shown = result.data.mapNotNull { (it.data as? DocNomenclatureVm)?.docNomenclature?.name } }

        // posted is set only on a copy; the stored document is not changed.
        lines.setDocument(document.copy(posted = true), false, false)
        waitFor { shown.isNotEmpty() }
        assertEquals(listOf("Молоко"), shown)
        lines.onCleared()
    }

    @Test
    fun `a shipment whose line properties fail to load still shows its lines`() {
        val hall = WarehouseData(3L, UUID.randomUUID(), false, "Торговый зал", null, true)
        // A SHIPPING_OUT document; here the properties request fails and the counters load
        // normally.
        val document = DocumentDataServiceImpl(DocumentType.SHIPPING_OUT).createDocumentRx(hall, null, null, null, false).blockingGet()
        val milk = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Молоко"; price = 80.0 }).id!!
        DocNomenclatureDataServiceImpl().addNomenclatureRx(DocumentType.SHIPPING_OUT, document.uuid, milk).blockingGet()
        // failProperties alone is set, so fetchListCounters still goes to the real service.
        val lines = lines(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), MutableLiveData(), failing(failProperties = true))
        var shown = emptyList<String?>()
        lines.resultItems.subscribe { result -> shown = result.data.mapNotNull { (it.data as? DocNomenclatureVm)?.docNomenclature?.name } }

        lines.setDocument(document, false, true)
        waitFor { shown.isNotEmpty() }
        assertEquals(listOf("Молоко"), shown)
        lines.onCleared()
    }
}
