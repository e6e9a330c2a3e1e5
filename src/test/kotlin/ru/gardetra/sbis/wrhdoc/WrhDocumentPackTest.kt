/*
 * Robolectric tests of the pack screen of a document line, where a named and numbered pack is
 * stored as a serial-number record of that line. MilkLine builds a write-off with one milk line,
 * an activity, trampoline schedulers, and a router that appends each navigation event to the given
 * list. packScreen builds a fresh pack view model on top of it. The tests type into packViewState,
 * call onSaveChange or onClickBtnScan, then read the line's serial numbers back through
 * SerialNumberDataServiceImpl. Screens, the catalog and the write-off permission are reset after
 * each test.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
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
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberFilter
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DocNomenclatureModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackFactory
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder

/** Упаковка строки документа: новая упаковка сохраняется с названием и номером, без номера не сохраняется. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentPackTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    @After
    fun revokeWriteOff() = PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.NONE)

    /** Списание с одной строкой «Молоко» и экраны упаковки этой строки; события роутера документа идут в [events]. */
    private class MilkLine(events: MutableList<NavigationEvent> = mutableListOf()) {
        val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val document = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        val identifier = DocumentIdentifier(DocumentType.WRITE_OFF, document.uuid)
        val good = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Молоко"; price = 80.0 }).id!!
        // Adding the good by id creates the line whose uuid the init params and the serial-number
        // queries use.
        val line = DocNomenclatureDataServiceImpl().addNomenclatureRx(DocumentType.WRITE_OFF, document.uuid, good).blockingGet()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val resources = ResourceProvider(activity.applicationContext)
        // Trampoline schedulers finish each Rx chain inside the call, so results can be checked
        // right after onSaveChange or onClickBtnScan.
        val schedulers = object : SchedulersProvider {
            override fun io() = Schedulers.trampoline()
            override fun mainThread() = Schedulers.trampoline()
        }
        // Every event sent to the document router lands in the list passed to MilkLine, where a
        // test can inspect it.
        val router = DocumentHostRouterProxy(object : DocumentHostRouter {
            override fun handleNavigationEvent(navigationEvent: NavigationEvent) { events += navigationEvent }
        })
        val permissions = DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        val serials = SerialNumberDataServiceImpl()
        val params = DocNomenclatureContract.InitParams(
            line.uuid, identifier, hall.id, hall.name, null, Date(), null, null, true, "Молоко", "", true, true,
            emptyList(), false, RegulationDialogType.POSTING_SURPLUS_GOODS, null
        )

        fun packScreen(): PackContract.ViewModel {
            // A new host fragment is added on each call, so every pack screen is built for its own
            // host.
            val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
            val factory = PackFactory(
                params, line, permissions, router, null, null, serials,
                PackModule().provideSerialNumberBlockFeature(
                    DisplayMode.FLAT_LIST, identifier, DocumentDataServiceImpl(DocumentType.WRITE_OFF), serials,
                    UserSettingsDataServiceImpl(activity), schedulers
                ),
                schedulers,
                AddDocNomenclatureFeature(
                    AllDocumentsDataService(activity.applicationContext), permissions, DocNomenclatureDataServiceImpl(), schedulers,
                    BarcodePopupVmConverter(resources), resources
                ),
                DocumentErrorConsumer(router), resources, DeviceFeatureSource(activity, BarcodeReaderFeatureImpl()),
                SerialNumberFilterOptionsBuilder(), SerialNumberActionBuilder()
            )
            return PackModule().provideViewModel(host, factory)
        }
    }

    @Test
    fun `a new pack of a line is saved with its name and number, a pack without a number is refused`() {
        val milk = MilkLine()
        val unnamed = milk.packScreen()
        unnamed.packViewState.packageName.value = "Коробка"
        // A name without a number is refused: the save error dialog is sent and warningNumber is
        // set.
        unnamed.onSaveChange()
        assertEquals(PackContract.ModuleNavigationEvent.ShowSaveErrorDialog, unnamed.navigation.value)
        assertEquals(true, unnamed.packViewState.warningNumber.get())
        // Nothing was stored for the line by the refused save.
        assertTrue(milk.serials.listRx(SerialNumberFilter(false, byDocNomenclature = milk.line.uuid)).blockingGet().result.isEmpty())

        val box = milk.packScreen()
        box.packViewState.packageName.value = "Коробка"
        box.packViewState.number.set("BOX-1")
        // The size is typed with a space as thousands separator and is stored as 1000.
        box.packViewState.size.set("1 000")
        box.onSaveChange()
        // A successful save closes the screen.
        assertEquals(PackContract.ModuleNavigationEvent.CloseScreen, box.navigation.value)
        val saved = milk.serials.listRx(SerialNumberFilter(false, byDocNomenclature = milk.line.uuid)).blockingGet().result.single()
        // The record keeps the name, the number, count 1000, and the package mark.
        assertEquals(listOf("Коробка", "BOX-1", 1000, true), listOf(saved.packageName, saved.number, saved.count, saved.isPackage))
    }

    @Test
    fun `the scanner opened from a new pack with its name and number typed scans into that pack, saved first`() {
        PermissionServiceStore.grant(DocumentType.WRITE_OFF.permissionString, AccessMode.WRITE)
        val events = mutableListOf<NavigationEvent>()
        val milk = MilkLine(events)
        val box = milk.packScreen()
        box.packViewState.packageName.value = "Коробка"
        box.packViewState.number.set("BOX-2")

        // The unsaved pack is stored before the scanner opens, which is why exactly one record
        // exists below.
        box.onClickBtnScan()

        val saved = milk.serials.listRx(SerialNumberFilter(false, byDocNomenclature = milk.line.uuid)).blockingGet().result.single()
        val scanner = events.filterIsInstance<DocNomenclatureModuleContract.ShowBarcodeReader>().single()
        // The scanner is opened for the pack just saved, identified by its uuid.
        assertEquals(saved.uuid, scanner.initParams.packUUID)
    }
}
