/*
 * Exercises CatalogListDataSourceImpl on top of CatalogDataServiceImpl, with the catalog, balance,
 * permission and price-list stores living in the test process. Goods are made in two steps, a
 * draft from createNomenclature and then a save through updateNomenclatureRx, and every Rx result
 * is read with blocking calls. They are then listed through fetchItemList with different Filter
 * settings: by parent, by text, with the tobacco exclusion, or by price list.
 * CatalogControllerStore is cleared after each test. Two further tests cover a read grant that
 * triggers a refresh, and a sync error that fails a pending read.
 */
package ru.gardetra.sbis.catalog

import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog.domain.CatalogListDataSourceImpl
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFacade
import ru.gardetra.sbis.storekeeper.application.dependencies.catalog.PriceListNomenclatureDataSourceImpl
import ru.gardetra.sbis.stubs.catalog.BalanceControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class CatalogListDataSourceTest {

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /** Текущий склад пользователя (его даёт модуль складов). */
    private val currentWarehouse = object : CurrentWarehouseProvider {
        // Fixed warehouse id 3, the same id as the first balance entry for the hammer. Its
        // quantity of 5.0 is therefore shown, not the 9.0 held under warehouse 4.
        override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.just(3L)
    }

    /** Сервис данных и источник списка каталога, как их собирают компоненты экранов каталога. */
    private val dataService: CatalogDataService =
        CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
    /**
     * The second argument is left null here. The price-list test fills the same slot with
     * PriceListNomenclatureDataSourceImpl.
     */
    private val list: CatalogListDataSource = CatalogListDataSourceImpl(dataService, null, currentWarehouse, null)

    private fun product(parent: UUID?, name: String, group: MarkedProductionGroup? = null): UUID {
        // The draft is created under the parent but is not yet recorded; the third test checks
        // this with isNotRecordedInDB.
        val draft = dataService.createNomenclature(parent).blockingGet()
        // Of the positional arguments, only the parent, name, the true flag and the optional
        // marked group are set. The result is the uuid of the saved record.
        return dataService.updateNomenclatureRx(draft.uuid, parent, name, null, null, null, null, null, null, true, null, null,
            group?.let { CatalogDataService.MarkedProductionGroupValue(it) }, null, null).blockingGet().uuid
    }

    /**
     * Keeps the order in which the source returns the items, so equality checks on this list also
     * check sorting.
     */
    private fun names(filter: CatalogListDataSource.Filter) = list.fetchItemList(filter).blockingGet().result.map { it.name }

    @Test
    fun `the catalog lists folders and their goods with the current warehouse's stock, searches, and an unknown text finds nothing`() {
        // Without a READ grant, checkCatalogPermission would not report baseRead.
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val tools = dataService.createFolder(null, "Инструмент", null, null).blockingGet()
        val paint = dataService.createFolder(null, "Краски", null, null).blockingGet()
        val hammer = product(tools.uuid, "Молоток")
        product(tools.uuid, "Отвёртка")
        product(paint.uuid, "Эмаль белая")
        // The fourth argument is the quantity reported as balance for that warehouse.
        BalanceControllerStore.put(hammer, 3L, "Основной склад", 5.0, 2500.0)
        BalanceControllerStore.put(hammer, 4L, "Дальний склад", 9.0, 4500.0)

        // byParent with no parent lists the root level only: both folders appear, but the hammer,
        // which sits inside a folder, does not.
        val root = names(CatalogListDataSource.Filter(byParent = true))
        val inTools = list.fetchItemList(CatalogListDataSource.Filter(parentUuId = tools.uuid, byParent = true)).blockingGet().result
        // A text search is not limited to one level: "бел" finds a product inside the paint
        // folder.
        val found = names(CatalogListDataSource.Filter(byText = "бел"))
        val nothing = names(CatalogListDataSource.Filter(byText = "Перфоратор"))

        assertTrue(list.checkCatalogPermission().baseRead)
        // containsAll rather than equality, so other root entries do not fail the check; the
        // message prints the actual list.
        assertTrue(root.toString(), root.containsAll(listOf("Инструмент", "Краски")) && "Молоток" !in root)
        assertEquals(listOf("Молоток", "Отвёртка"), inTools.map { it.name })
        assertEquals(5.0, inTools.first().balance)
        assertEquals(listOf("Эмаль белая"), found)
        assertEquals(emptyList<String>(), nothing)
    }

    @Test
    fun `tobacco is left out when the list excludes alcohol and tobacco`() {
        val shelf = dataService.createFolder(null, "Киоск", null, null).blockingGet()
        // Only this product carries the TABACCO group; the matches have none.
        product(shelf.uuid, "Сигареты", MarkedProductionGroup.TABACCO)
        product(shelf.uuid, "Спички")

        // Without the exclusion flag, both products come back in this order.
        assertEquals(listOf("Сигареты", "Спички"), names(CatalogListDataSource.Filter(parentUuId = shelf.uuid, byParent = true)))
        assertEquals(listOf("Спички"),
            names(CatalogListDataSource.Filter(parentUuId = shelf.uuid, byParent = true, excludeAlcoholAndTobacco = true)))
    }

    @Test
    fun `a product created in a folder takes the folder's unit, and its photos are added and removed`() {
        // A one-pack list; this exact value must come back on the draft.
        val litre = Packs(Packs.Pack("Литр", "л", 1.0, "112", null, null), null)
        val drinks = dataService.createFolder(null, "Напитки", null, litre).blockingGet()

        // A draft created in the folder takes the folder's packs, which the first assertion
        // compares with litre.
        val draft = dataService.createNomenclature(drinks.uuid).blockingGet()
        // draft.packsList is passed back on save so the saved product keeps the litre unit, which
        // yields shortUnitsName "л".
        val saved = dataService.updateNomenclatureRx(draft.uuid, drinks.uuid, "Сок яблочный", null, 90.0, null, null, null,
            draft.packsList, true, null, null, null, null, null).blockingGet()
        val withPhotos = dataService.nomenclatureAddImage(saved.uuid, listOf("/photos/front.jpg", "/photos/back.jpg")).blockingGet()
        // Deleting by full URL removes only that image; the back photo stays.
        val afterRemoval = dataService.nomenclatureDeleteImage(saved.uuid, "/photos/front.jpg").blockingGet()

        assertEquals(listOf(litre), draft.packsList)
        assertTrue(draft.isNotRecordedInDB() && !saved.isNotRecordedInDB())
        assertEquals("л", saved.shortUnitsName)
        assertEquals(listOf("/photos/front.jpg", "/photos/back.jpg"), withPhotos.imagesList?.map { it.fullUrl })
        assertEquals(listOf("/photos/back.jpg"), afterRemoval.imagesList?.map { it.fullUrl })
    }

    @Test
    fun `a price list shows its folders and only the goods priced in it, with that price`() {
        // Same pieces as list, plus a price-list source, so price-list filters take effect.
        val priced = CatalogListDataSourceImpl(dataService, PriceListNomenclatureDataSourceImpl(), currentWarehouse, null)
        val garden = dataService.createFolder(null, "Сад", null, null).blockingGet()
        product(garden.uuid, "Лейка")
        product(garden.uuid, "Грабли")
        product(null, "Секатор")
        // An empty text search lists every item, folders included, which is why "Сад" has an id
        // here. The !! throws if any item lacks an originalId.
        val ids = list.fetchItemList(CatalogListDataSource.Filter(byText = "")).blockingGet().result.associate { it.name to it.originalId!! }
        // Watering can and pruner get prices in list 7; the rake is priced only in list 8.
        PricelistNomenclatureFacade.instance().setPrice(ids.getValue("Лейка"), BigDecimal("450"), 7L, null, null)
        PricelistNomenclatureFacade.instance().setPrice(ids.getValue("Секатор"), BigDecimal("900"), 7L, null, null)
        PricelistNomenclatureFacade.instance().setPrice(ids.getValue("Грабли"), BigDecimal("700"), 8L, null, null)

        fun page(filter: CatalogListDataSource.Filter) = priced.fetchItemList(filter).blockingGet().result
        val root = page(CatalogListDataSource.Filter(byParent = true, priceListId = 7L, count = 20))
        // parentId takes the numeric id of the folder, unlike parentUuId in the other tests.
        val inGarden = page(CatalogListDataSource.Filter(parentId = ids.getValue("Сад"), byParent = true, priceListId = 7L, count = 20))
        // The rake has no price in list 7, so even a search by its exact name finds nothing.
        val unpriced = page(CatalogListDataSource.Filter(byText = "Грабли", priceListId = 7L, count = 20))

        assertTrue(root.map { it.name }.toString(), root.any { it.name == "Сад" && it.isFolder } && root.any { it.name == "Секатор" })
        assertEquals(900.0, root.first { it.name == "Секатор" }.price)
        assertEquals(listOf("Лейка" to 450.0), inGarden.map { it.name to it.price })
        assertEquals(emptyList<String>(), unpriced.map { it.name })
    }

    @Test
    fun `read access the server grants to the catalog starts its synchronization`() {
        // Saved so that the finally block can restore the grant for the tests that follow in the
        // same process.
        val had = PermissionServiceStore.getPermission("Catalog")
        // IO work runs on the calling thread, so the refresh triggered by the grant is emitted
        // before the assertions. The handler is cleared in finally.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            PermissionServiceStore.grant("Catalog", AccessMode.NONE)
            // Built after the NONE grant so that the service starts without read access.
            val service = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
            assertFalse(service.checkCatalogPermission().baseRead)
            // Subscribed before the grant so that the refresh it causes is recorded.
            val refreshes = service.dataRefreshEvents.test()

            PermissionServiceStore.grant("Catalog", AccessMode.READ)

            assertTrue(service.checkCatalogPermission().baseRead)
            assertTrue(refreshes.values().toString(),
                refreshes.values().any { it is CatalogListDataSource.DataRefreshEvent.Refresh && it.isStopSync })
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
            PermissionServiceStore.grant("Catalog", had)
        }
    }

    @Test
    fun `a sync error while a missing product is awaited ends its read with that error`() {
        // A random uuid that exists nowhere, so the read stays pending while it waits for sync.
        val read = dataService.fetchNomenclatureRx(UUID.randomUUID(), null, false).test()
        // Delivers an ET_EXCEPTION event carrying the error to each listener registered with the
        // catalog store.
        CatalogControllerStore.listeners.emit { it(EventMetadataModel(SyncEventType.ET_EXCEPTION, null, false, null, IllegalStateException("Нет связи"))) }

        // Waits up to 5 s. On a timeout there is no terminal event, and assertError fails.
        read.awaitTerminalEvent(5, TimeUnit.SECONDS)
        read.assertError { it.message == "Нет связи" }
    }
}
