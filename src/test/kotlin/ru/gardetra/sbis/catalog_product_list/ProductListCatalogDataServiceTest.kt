/*
 * Exercises ProductListCatalogDataServiceImpl against the stub catalog, balance and permission
 * stores. The tests cover folder listing, search by name fragment and by barcode, per-warehouse
 * balances, breadcrumbs and code lookup. They also cover permission-gated synchronization, removal
 * of a folder together with its products, and a pending read ended by a sync error event. The stub
 * catalog is cleared after each test so products do not leak between tests.
 */
package ru.gardetra.sbis.catalog_product_list

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.catalog.BalanceControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class ProductListCatalogDataServiceTest {

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /** Сервис данных каталога, как его регистрирует приложение (AppPlugin). */
    private val service: CatalogDataService =
        ProductListCatalogDataServiceImpl(PublishSubject.create<AuthEvent>(), CatalogScopeCheckerImpl())

    /**
     * Creates a draft under the given parent and then sets its name and a price of 10.0. A
     * barcode, if given, is wrapped as a single EAN13 code in CodesModel; without one, no codes
     * are passed.
     */
    private fun product(parent: UUID?, name: String, barcode: String? = null): Nomenclature {
        val draft = service.createNomenclature(parent).blockingGet()
        val codes = barcode?.let { CodesModel(null, null, listOf(PartyAndCode(it, BarcodeType.EAN13))) }
        return service.updateNomenclatureRx(draft.uuid, parent, name, null, 10.0, null, null, codes, null, true,
            null, null, null, null, null).blockingGet()
    }

    /**
     * Returns item names in the order the service lists them.
     */
    private fun names(filter: CatalogFilter) = service.fetchItemList(filter).blockingGet().result.map { it.name }

    @Test
    fun `folders and products are listed by folder, search finds them across folders, an unknown text finds nothing`() {
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        val dairy = service.createFolder(null, "Молочное", "", null).blockingGet()
        val bakery = service.createFolder(null, "Выпечка", null, null).blockingGet()
        val milk = product(dairy.uuid, "Молоко 3,2%", "4600000000011")
        product(dairy.uuid, "Кефир")
        product(bakery.uuid, "Батон молочный")
        // A balance record is stored for milk at warehouse 7. The dairy listing with
        // withBalanceFor = 7L is expected to report 12.0 as milk's balance.
        BalanceControllerStore.put(milk.uuid, 7L, "Склад на Ленина", 12.0, 960.0)

        // With parentUuid null, the root listing is expected to hold both folders but not the
        // products inside them.
        val root = names(CatalogFilter(byParent = true, parentUuid = null))
        val inDairy = service.fetchItemList(CatalogFilter(byParent = true, parentUuid = dairy.uuid, withBalanceFor = 7L)).blockingGet()
        // The lowercase fragment "молоч" is expected to match the folder "Молочное" and the
        // product "Батон молочный" in another folder. "Молоко 3,2%" is not matched because it
        // contains "молок", not "молоч".
        val found = names(CatalogFilter().apply { search("молоч") })
        val byBarcode = names(CatalogFilter().apply { search("4600000000011") })
        val nothing = names(CatalogFilter().apply { search("Шоколад белый") })

        // The actual root list is passed as the failure message so it is printed when the check
        // fails.
        assertTrue(root.toString(), root.containsAll(listOf("Молочное", "Выпечка")) && "Кефир" !in root)
        assertEquals(listOf("Молоко 3,2%", "Кефир"), inDairy.result.map { it.name })
        assertEquals(12.0, inDairy.result.first().balance)
        assertEquals(listOf("Молочное", "Батон молочный"), found)
        assertEquals(listOf("Молоко 3,2%"), byBarcode)
        assertEquals(emptyList<String>(), nothing)
        // Breadcrumbs for milk hold the name of its parent folder.
        assertEquals(listOf("Молочное"), service.fetchNomenclatureRx(milk.uuid, null, false).blockingGet().breadCrumbs)
        assertTrue(service.checkCode("4600000000011").blockingGet().codeExists)
    }

    @Test
    fun `synchronization and the permission level follow the rights the server granted`() {
        // With access NONE, both synchronization and baseRead are expected to be false. After READ
        // is granted, both are expected to become true.
        PermissionServiceStore.grant("Catalog", AccessMode.NONE)
        assertFalse(service.synchronize())
        assertFalse(service.checkCatalogPermission().baseRead)

        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        assertTrue(service.synchronize())
        assertTrue(service.checkCatalogPermission().baseRead)
    }

    @Test
    fun `a removed folder takes its products with it, and a missing product is not found`() {
        val folder = service.createFolder(null, "Сезонное", null, null).blockingGet()
        val item = product(folder.uuid, "Квас")

        // Removing the folder is expected to remove its product as well, so the later fetch
        // completes empty.
        assertTrue(service.remove(folder.uuid).blockingGet().result)
        assertEquals(null, service.fetchNomenclatureRx(item.uuid, null, false).blockingGet())
    }

    @Test
    fun `a sync error while a missing product is awaited ends its read with that error`() {
        // A random UUID is not in the catalog, so the read is expected to stay pending until a
        // sync event arrives.
        val read = service.fetchNomenclatureRx(UUID.randomUUID(), null, false).test()
        CatalogControllerStore.listeners.emit { it(EventMetadataModel(SyncEventType.ET_EXCEPTION, null, false, null, IllegalStateException("Нет связи"))) }

        // The wait is capped at 5 seconds, so a read that never terminates fails assertError
        // instead of hanging the test.
        read.awaitTerminalEvent(5, TimeUnit.SECONDS)
        read.assertError { it.message == "Нет связи" }
    }
}
