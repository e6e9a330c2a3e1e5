/*
 * Exercises the document data services directly, without screens. Scanning into a write-off goes
 * through DocumentDataServiceImpl. Lines, their recalculation and serial numbers go through
 * DocNomenclatureDataServiceImpl and SerialNumberDataServiceImpl. Prices come from
 * PricingFacadeStore through the document service and PriceListDataServiceImpl. Each test creates
 * its own write-off in the hall warehouse. The pricing store is reset before each test and the
 * catalog is cleared after it.
 */
package ru.gardetra.sbis.wrhdoc

import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.wrhdoc.PricingFacadeStore
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService.DataRefreshEvent
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataServiceImpl
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.PriceListFilter
import java.util.Date
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberFilter

/** Строки документа: сканирование кода, серийные номера строки, пересчёт строки по изменённому полю, цены по прайс-листу. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentScanTest {

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * Warehouse used for every document created here.
     */
    private val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)

    /** Прайс-листы и скидки других тестов не попадают в поиск по названию. */
    @Before
    fun resetPrices() = PricingFacadeStore.reset()

    /** Товар каталога со штрихкодом, как его сохраняет карточка номенклатуры. */
    private fun product(name: String, price: Double, code: String): UUID {
        // Saves the new catalog item and takes the id of the saved copy, which the barcode is
        // written against.
        val id = CatalogControllerStore.update(CatalogControllerStore.create().apply { this.name = name; this.price = price }).id!!
        CatalogControllerStore.nomenclatureWriteCodes(id, code, null, false)
        return id
    }

    /**
     * A new service each time, bound to write-offs.
     */
    private fun writeOff(): DocumentDataServiceImpl = DocumentDataServiceImpl(DocumentType.WRITE_OFF)

    @Test
    fun `a typed barcode adds its good as a line, a repeat adds a pack, and an unknown code is refused`() {
        val documents = writeOff()
        val document = documents.createDocumentRx(hall, null, null, null, false).blockingGet()
        product("Молоко", 80.0, "4600000000017")
        product("Хлеб", 45.0, "4600000000024")
        // Sends a code as typed input into this document. The remaining arguments are the same for
        // every scan.
        fun scan(code: String) = documents.scannerInput(code, document.uuid, null, null, null, false, true, true).blockingGet()

        val milk = scan("4600000000017")
        val bread = scan("4600000000024")
        // The second scan of the milk code must update the existing line instead of adding another
        // one.
        val milkAgain = scan("4600000000017")
        val unknown = scan("1234567890128")

        assertEquals(ScannerActionCode.NEW_DOCNOM_BY_NOM, milk.res)
        assertEquals(ScannerActionCode.NEW_DOCNOM_BY_NOM, bread.res)
        assertEquals(ScannerActionCode.DN_COUNT_UPDATED, milkAgain.res)
        assertEquals(milk.docNoms.single().id, milkAgain.docNoms.single().id)
        // The count after two scans of one code is 2.0.
        assertEquals(2.0, milkAgain.docNoms.single().count!!, 0.0)
        // A code with no good is refused as not found, with an error message.
        assertEquals(ScannerActionCode.NOT_FOUND_IN_CATALOG, unknown.res)
        assertTrue(unknown.message.isError)
    }

    @Test
    fun `serial numbers of a line are listed by line, confirmed one by one, and counted on the line`() {
        val document = writeOff().createDocumentRx(hall, null, null, null, false).blockingGet()
        val lines = DocNomenclatureDataServiceImpl()
        // The line is added directly for the good, not by scanning.
        val line = lines.addNomenclatureRx(DocumentType.WRITE_OFF, document.uuid, product("Чайник", 1500.0, "4600000000031")).blockingGet()
        val serials = SerialNumberDataServiceImpl()

        // Adds a number to the line and returns it, so the first one can be confirmed later by its
        // uuid.
        val first = serials.updateSerialNumber(docNomUuid = line.uuid, number = "SN-001").blockingGet()
        serials.updateSerialNumber(docNomUuid = line.uuid, number = "SN-002").blockingGet()
        // Only SN-001 is confirmed, and SN-002 stays unconfirmed.
        serials.changeConfirmationSerialNumber(first.uuid, true).blockingGet()
        val listed = serials.listRx(SerialNumberFilter(false, byDocNomenclature = line.uuid)).blockingGet().result
        // Same line, narrowed to confirmed numbers.
        val confirmed = serials.listRx(SerialNumberFilter(false, byDocNomenclature = line.uuid, byConfirmedStatus = true)).blockingGet().result
        val counted = lines.read(line.uuid).blockingGet()

        assertEquals(listOf("SN-001", "SN-002"), listed.map { it.number })
        assertEquals(listOf("SN-001"), confirmed.map { it.number })
        // The line's counters follow its numbers: 2 in total, 1 of them confirmed.
        assertEquals(2, counted.serialNumberTotalCount)
        assertEquals(1, counted.serialNumberConfirmedCount)

        // Passing false for the unconfirmed SN-002 removes it, so only SN-001 remains listed.
        serials.deleteOrChangeConfirmationSerialNumber(listed[1], false).blockingAwait()
        assertEquals(listOf("SN-001"), serials.listRx(SerialNumberFilter(false, byDocNomenclature = line.uuid)).blockingGet().result.map { it.number })
    }

    @Test
    fun `a line's packs and its pack price give its quantity and sum, and a typed sum gives a manual price`() {
        val lines = DocNomenclatureDataServiceImpl()
        // 3 packs of 6 items at 120 per pack.
        val sixPack = DocNomCalcModel(
            type = DocumentType.WRITE_OFF, nomTypeSubAccounting = null, countOfPacks = 3.0, packQty = 6.0, priceByPack = 120.0,
            countOfOsuCodes = null, isWeightOrVolume = false
        )

        // Recalculated after editing the pack count: quantity 3 × 6 = 18, sum 3 × 120 = 360, item
        // price 120 / 6 = 20.
        val byPacks = lines.calcDocNom(sixPack, DocNomFieldEditType.COUNT_OF_PACKS)
        // Recalculated after typing a sum of 300: pack price 300 / 3 = 100, and the price is
        // marked manual.
        val bySum = lines.calcDocNom(sixPack.copy(priceSum = 300.0), DocNomFieldEditType.PRICE_SUM)

        assertEquals(18.0, byPacks.count!!, 0.0)
        assertEquals(360.0, byPacks.priceSum!!, 0.001)
        assertEquals(20.0, byPacks.price!!, 0.001)
        assertEquals(100.0, bySum.priceByPack!!, 0.001)
        assertEquals(true, bySum.manualPrice)
    }

    @Test
    fun `a price list chosen for a document with repricing prices its lines, and a good it lacks keeps a manual price`() {
        val documents = writeOff()
        val document = documents.createDocumentRx(hall, null, null, null, false).blockingGet()
        val lines = DocNomenclatureDataServiceImpl()
        val milk = product("Молоко", 80.0, "4600000000048")
        val bread = product("Хлеб", 45.0, "4600000000055")
        val milkLine = lines.addNomenclatureRx(DocumentType.WRITE_OFF, document.uuid, milk).blockingGet()
        val breadLine = lines.addNomenclatureRx(DocumentType.WRITE_OFF, document.uuid, bread).blockingGet()
        val retail = DiscountInfo(UUID.randomUUID(), 7L, "Розница", null, false, false, false, false, false)
        // The retail list prices milk at 95 and has no price for bread.
        PricingFacadeStore.put(retail, mapOf(milkLine.nomenclatureId!! to 95.0))

        // Chooses the list for the document, which is expected to reprice its lines.
        documents.setPriceList(document.uuid, retail.uuid, true, true).blockingAwait()

        assertEquals("Розница", documents.getDefaultPriceList(document.uuid).blockingGet().price?.name)
        // Milk takes 95 from the list, while bread keeps its catalog price of 45.
        assertEquals(95.0, lines.read(milkLine.uuid).blockingGet().price!!, 0.001)
        assertEquals(45.0, lines.read(breadLine.uuid).blockingGet().price!!, 0.001)
        // Setting a price by hand is refused for a good the list prices and allowed for a good the
        // list lacks.
        assertEquals(false, documents.isSetPriceAllowed(document.uuid, milkLine.nomenclatureId!!, null).blockingGet())
        assertEquals(true, documents.isSetPriceAllowed(document.uuid, breadLine.nomenclatureId!!, null).blockingGet())
    }

    @Test
    fun `the price list window finds lists and discounts by name and hears a sync through to its end`() {
        val document = writeOff().createDocumentRx(hall, null, null, null, false).blockingGet()
        // The two price lists are put with a price map and the third entry without one. The checks
        // below expect the third among discounts and the other two among price lists.
        PricingFacadeStore.put(DiscountInfo(UUID.randomUUID(), 1L, "Опт", null, false, false, false, false, false), emptyMap())
        PricingFacadeStore.put(DiscountInfo(UUID.randomUUID(), 2L, "Розница", null, false, false, false, false, false), emptyMap())
        PricingFacadeStore.put(DiscountInfo(UUID.randomUUID(), 3L, "Скидка пенсионерам", null, false, false, false, false, false))
        val service = PriceListDataServiceImpl()
        // The search text is lowercase, yet "Розница" must still be found, while "Опт" must not.
        val filter = PriceListFilter(DocumentType.WRITE_OFF, document.uuid, Date(), 1L, null, searchString = "розн")
        // Subscribed before synchronize so that every event of the sync is recorded.
        val events = service.dataRefreshEvents.test()

        val found = service.getAvailablePriceLists(filter).blockingGet().result
        // A filter without search text, which must return only the discount.
        val discounts = service.getAvailableDiscounts(PriceListFilter(DocumentType.WRITE_OFF, document.uuid, Date(), 1L, null)).blockingGet().result
        service.synchronize()

        assertEquals(listOf("Розница"), found.map { it.name })
        assertEquals(listOf("Скидка пенсионерам"), discounts.map { it.name })
        // Waits for the four events, then checks their order from sync start to sync end.
        events.awaitCount(4)
        assertEquals(
            listOf(DataRefreshEvent.OnSyncStart, DataRefreshEvent.OnDiscountsComplete, DataRefreshEvent.OnPriceListsComplete, DataRefreshEvent.OnEndSync),
            events.values()
        )
    }
}
