/*
 * Robolectric tests of DocNomenclatureDataServiceImpl on a fresh write-off, with goods taken from
 * the stub catalog. Goods are added by id and pack counts changed with updateCountOfPacks. Results
 * are read back through refreshRx and fetchListCounters, and every Rx call is waited on with
 * blockingGet. The catalog stub is cleared after each test, so goods from one test never show up
 * in the next.
 */
package ru.gardetra.sbis.wrhdoc

import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

/**
 * Each test creates its own write-off with a new uuid, so the lines of the two tests stay apart.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentLinesTest {

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /** Товар каталога, как его сохраняет карточка номенклатуры. */
    private fun product(name: String, price: Double): UUID =
        CatalogControllerStore.update(CatalogControllerStore.create().apply { this.name = name; this.price = price }).id!!

    @Test
    fun `goods added to a write-off become its lines, a repeated good adds a pack, and a deleted line keeps its quantity out of reach`() {
        val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val writeOff = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        val document = DocumentIdentifier(DocumentType.WRITE_OFF, writeOff.uuid)
        val lines = DocNomenclatureDataServiceImpl()
        val milk = product("Молоко", 80.0)
        val bread = product("Хлеб", 45.0)

        val milkLine = lines.addNomenclatureRx(DocumentType.WRITE_OFF, writeOff.uuid, milk).blockingGet()
        val breadLine = lines.addNomenclatureRx(DocumentType.WRITE_OFF, writeOff.uuid, bread).blockingGet()
        // Adding milk a second time returns the same line, with the same uuid and its count raised
        // to 2, rather than a new line.
        val milkAgain = lines.addNomenclatureRx(DocumentType.WRITE_OFF, writeOff.uuid, milk).blockingGet()
        // With true, the 2 packs are added to the 1 loaf already there: count 3 and sum 3 × 45 =
        // 135.
        val threeLoaves = lines.updateCountOfPacks(breadLine.uuid, 2.0, true).blockingGet()
        // useList = true reads the lines as a list; the test expects them named in the order
        // Молоко, Хлеб.
        val listed = lines.refreshRx(DocNomenclatureFilter(writeOff.uuid, DocumentType.WRITE_OFF, useList = true)).blockingGet().result

        assertEquals(milkLine.uuid, milkAgain.uuid)
        assertEquals(2.0, milkAgain.count!!, 0.0)
        assertEquals(3.0, threeLoaves.count!!, 0.0)
        assertEquals(135.0, threeLoaves.priceSum!!, 0.001)
        assertEquals(listOf("Молоко", "Хлеб"), listed.map { it.name })
        // The counter counts lines, not units: milk at count 2 and bread at count 3 still give 2.
        assertEquals(2, lines.fetchListCounters(document).blockingGet().total)

        // deleteRx reports true for a line that existed.
        assertTrue(lines.deleteRx(milkLine.uuid).blockingGet())
        // A deleted line can no longer be updated, so this call yields null instead of a line with
        // 5 more packs.
        assertNull(lines.updateCountOfPacks(milkLine.uuid, 5.0, false).blockingGet())
        assertEquals(1, lines.fetchListCounters(document).blockingGet().total)
    }

    @Test
    fun `a box added to a line of a good sold by a box of 12 makes two boxes of 24 units`() {
        val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val writeOff = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        val lines = DocNomenclatureDataServiceImpl()
        val piece = PackModel().apply { name = "Штука"; abbr = "шт"; code = "796"; qty = 1.0 }
        // The only pack of the juice is a box of 12 base pieces.
        val box = PacksModel().apply { base = piece; pack = PackModel().apply { name = "Коробка"; abbr = "кор"; code = "778"; qty = 12.0 }; qty = 12.0 }
        val juice = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Сок томатный"; price = 42.0; packsList = arrayListOf(box) }).id!!

        val oneBox = lines.addNomenclatureRx(DocumentType.WRITE_OFF, writeOff.uuid, juice).blockingGet()
        val twoBoxes = lines.updateCountOfPacks(oneBox.uuid, 1.0, true).blockingGet()

        // Counts are kept in base pieces: one box is 12, and adding one more box gives 24.
        assertEquals(12.0, oneBox.count!!, 0.0)
        assertEquals(24.0, twoBoxes.count!!, 0.0)
    }
}
