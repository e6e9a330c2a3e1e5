/*
 * Builds the scan-into-document screen's view model by hand and feeds it barcodes as if they were
 * scanned. scanScreen wires AddDocNomenclatureFeature with schedulers that run on the calling
 * thread, plus the document's init params and a barcode event container for the activity. It then
 * calls onStartView. Codes are sent through BarcodeReaderPlugin.eventContainer, and the results
 * are read from the view model's LiveData right away. After each test, screens are closed and the
 * catalog store is cleared.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.fragment.app.FragmentActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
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
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanVMFactory
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter

/** Сканирование в документ: код, введённый вместо камеры, добавляет товар строкой; неизвестный код даёт ошибку; без права записи экран закрывается с кодом. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentScanScreenTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * Warehouse shared by the documents created in this class.
     */
    private val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)

    /**
     * canWrite decides how the screen handles a scan. With write access the code adds a line;
     * without it the screen closes and hands back the code.
     */
    private fun scanScreen(document: DocumentIdentifier, canWrite: Boolean): DocumentScanContract.ViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val resources = ResourceProvider(activity.applicationContext)
        // Trampoline runs all work on the calling thread. By the time onBarcode returns, the line
        // and popup are already set, so no waiting is needed.
        val schedulers = object : SchedulersProvider {
            override fun io() = Schedulers.trampoline()
            override fun mainThread() = Schedulers.trampoline()
        }
        val feature = AddDocNomenclatureFeature(
            AllDocumentsDataService(activity.applicationContext),
            DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            DocNomenclatureDataServiceImpl(),
            schedulers,
            BarcodePopupVmConverter(resources),
            resources
        )
        // The line filter is bound to this document's uuid and type.
        val params = DocumentScanContract.InitParams(document, DocNomenclatureFilter(document.docUUID, document.documentType), canWrite, true)
        val container = BarcodeReaderFeatureImpl().getBarcodeScanEventContainer(activity)
        // onStartView is called here, before any code is sent, and the test sends barcodes only
        // after it.
        return DocumentScanModule().provideViewModel(activity, DocumentScanVMFactory(params, container, feature)).also { it.onStartView() }
    }

    @Test
    fun `a typed code adds its good as a line of the document, an unknown code shows an error, a reader closes with the code`() {
        // The document must exist before a scan can add lines to it.
        val document = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        // Saves a catalog good and then writes its barcode, so the scan can find the good by that
        // code.
        val id = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Кефир"; price = 70.0 }).id!!
        CatalogControllerStore.nomenclatureWriteCodes(id, "4600000000062", null, false)
        val identifier = DocumentIdentifier(DocumentType.WRITE_OFF, document.uuid)
        val screen = scanScreen(identifier, canWrite = true)

        // Sent to the plugin's event container, which the screen built above expects to receive.
        BarcodeReaderPlugin.eventContainer.onBarcode(Barcode("4600000000062"))

        // latestChangedNomUUID names the line created by the scan. Reading it back shows the
        // good's name and the document it belongs to.
        val line = DocNomenclatureDataServiceImpl().read(screen.latestChangedNomUUID!!).blockingGet()
        assertEquals("Кефир", line.name)
        assertEquals(document.uuid, line.docUUID)
        assertEquals(false, screen.showBarcodePopup.value!!.isError)

        // A code that no good has makes the popup report an error.
        BarcodeReaderPlugin.eventContainer.onBarcode(Barcode("1234567890128"))
        assertTrue(screen.showBarcodePopup.value!!.isError)
        // Stopped before the next screen is built, so only the new screen reacts to the next code.
        screen.onStopView()

        // Same document without write access. Here the scan must close the screen instead of
        // adding a line.
        val reader = scanScreen(identifier, canWrite = false)
        BarcodeReaderPlugin.eventContainer.onBarcode(Barcode("4600000000062"))
        val closed = reader.navigationEvent.value as DocumentScanContract.ModuleNavigationEvent.CloseScreen
        // The close event carries the scanned code back to its caller.
        assertEquals("4600000000062", closed.scannedBarcode)
        reader.onStopView()
    }
}
