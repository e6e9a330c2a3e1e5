/*
 * Runs the warehouse-document data services against in-memory stub stores under Robolectric. The
 * tests cover creating, listing, filtering, updating, validating and deleting documents; choosing
 * active regulations and listing their phases; keeping the registry-type order; and the
 * opened-documents history. Only RegulationStore is cleared after each test. The document and
 * history checks therefore subtract a snapshot taken beforehand, or filter to the ids they
 * created, so entries left by other tests cannot break them.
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
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.regulation.generated.Phase as ServerPhase
import ru.gardetra.sbis.regulation.generated.Regulation as ServerRegulation
import ru.gardetra.sbis.stubs.wrhdoc.PhaseStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItemFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.PhaseFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentOperation
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataServiceImpl

@RunWith(RobolectricTestRunner::class)
class WrhDocumentsDataTest {

    /**
     * regulationsByDocType below must return exactly one INVENTORY regulation, so regulations from
     * another test would break it if the store were not cleared.
     */
    @After
    fun clearRegulations() = RegulationStore.clear()

    /**
     * The two warehouses differ in id (1 and 2) and get random UUIDs. Documents are created in one
     * of them and later pointed at the other.
     */
    private val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)
    private val store = WarehouseData(2L, UUID.randomUUID(), false, "Склад", null, true)

    /**
     * Each call registers a new regulation with a random UUID in RegulationStore, so titles may
     * repeat without colliding.
     */
    private fun regulation(title: String, docType: DocumentType, inactive: Boolean = false) =
        ServerRegulation(0, 0, UUID.randomUUID(), title, docType.docTypeName, null, false, inactive, null, false)
            .also(RegulationStore::put)

    @Test
    fun `documents of a type are created, listed, found, renamed and deleted, and a move within one warehouse is flagged`() {
        val regulation = regulation("Перемещение по складу", DocumentType.INSIDE_MOVE)
        val moves = DocumentDataServiceImpl(DocumentType.INSIDE_MOVE)
        // This snapshot of INSIDE_MOVE documents that already exist lets the later assertions look
        // only at documents this test created.
        val earlier = moves.listRx(DocumentFilter(documentType = DocumentType.INSIDE_MOVE)).blockingGet().result.map { it.uuid }.toSet()
        // The first move belongs to the hall and has a regulation; the second belongs to the store
        // and has none.
        val first = moves.createDocumentRx(hall, regulation.uuid, null, null, false).blockingGet()
        val second = moves.createDocumentRx(store, null, null, null, false).blockingGet()
        // A write-off is created in the hall only to show that listRx of the INSIDE_MOVE service
        // leaves other document types out.
        DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()

        // The update gives the second move a name padded with spaces and passes store as a
        // warehouse argument. The document was created in store, so both sides of the move become
        // the same warehouse. This is what the POSTING check below reports.
        moves.updateDocument(second.uuid, null, " Перемещение в зал ", null, null, null, store, null, null, null, null, null, null)
            .blockingGet()
        val all = moves.listRx(DocumentFilter(documentType = DocumentType.INSIDE_MOVE)).blockingGet().result
        // The text filter matches a substring of the updated name: "в зал" inside " Перемещение в
        // зал ".
        val byText = moves.listRx(DocumentFilter(documentType = DocumentType.INSIDE_MOVE, byText = "в зал")).blockingGet().result
        // Only the first move carries this new regulation, so no snapshot filtering is needed. The
        // row's regulationName comes from the regulation's title.
        val byRegulation = moves.listRx(DocumentFilter(documentType = DocumentType.INSIDE_MOVE, byRegulations = setOf(regulation.uuid!!)))
            .blockingGet().result
        // beforeOperation checks the document before POSTING without posting it.
        val check = moves.beforeOperation(second.uuid, DocumentOperation.POSTING).blockingGet()

        // The set difference removes earlier documents; the write-off is absent because of its
        // type.
        assertEquals(setOf(first.uuid, second.uuid), all.map { it.uuid }.toSet() - earlier)
        assertEquals(listOf(second.uuid), byText.map { it.uuid }.filterNot(earlier::contains))
        assertEquals(listOf("Перемещение по складу"), byRegulation.map { it.regulationName })
        assertEquals(ValidationDocumentResult.Status.ERROR, check.status)
        // Exactly one error is expected, and it is a WarehouseCheck with both the main and the
        // recipient warehouse marked wrong.
        val warehouseError = check.errors!!.single() as ValidationDocumentResult.Error.WarehouseCheck
        assertTrue(warehouseError.wrongMainWarehouse && warehouseError.wrongRecipientWarehouse)
        // The first move has no warehouse conflict, so its POSTING check is VALID.
        assertEquals(ValidationDocumentResult.Status.VALID, moves.beforeOperation(first.uuid, DocumentOperation.POSTING).blockingGet().status)

        // deleteRx reports success with true. readRx then yields null for the deleted id, and only
        // the second move remains among the new ones.
        assertTrue(moves.deleteRx(first.uuid).blockingGet())
        assertNull(moves.readRx(first.uuid).blockingGet())
        assertEquals(listOf(second.uuid), moves.listRx(DocumentFilter(documentType = DocumentType.INSIDE_MOVE)).blockingGet().result.map { it.uuid }.filterNot(earlier::contains))
    }

    @Test
    fun `regulations for creating a document leave out inactive ones, and a regulation's phases feed the filter`() {
        val inventory = regulation("Инвентаризация", DocumentType.INVENTORY)
        // An inactive regulation of the same type and an active one of another type are both
        // expected to be excluded from the creation list.
        regulation("Старая инвентаризация", DocumentType.INVENTORY, inactive = true)
        regulation("Списание", DocumentType.WRITE_OFF)
        // Both phases point at the inventory regulation's UUID; the filter by that UUID is
        // expected to return them in the order they were put.
        PhaseStore.put(ServerPhase(1, UUID.randomUUID(), "Пересчёт", inventory.uuid))
        PhaseStore.put(ServerPhase(2, UUID.randomUUID(), "Проверка", inventory.uuid))

        val forCreation = RegulationDataServiceImpl().regulationsByDocType(setOf(DocumentType.INVENTORY.docTypeName), null, null)
            .blockingGet().result
        val phases = PhaseDataServiceImpl().listRx(PhaseFilter(regulationUUIDList = listOf(inventory.uuid!!))).blockingGet().result

        assertEquals(listOf("Инвентаризация"), forCreation.map { it.title })
        assertEquals(listOf("Пересчёт", "Проверка"), phases.map { it.title })
    }

    @Test
    fun `type settings keep the order and visibility the user chose`() {
        // Each entry's title is the enum name, and its short title is the first three characters
        // of that name.
        fun info(type: DocRegistryType, order: Int, visible: Boolean = true) =
            DocRegistryTypeInfo(type, visible, order, type.name, type.name.take(3))
        // The stored order is INVENTORY 0, WRITE_OFF 1, OPENING 2, with OPENING hidden.
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.INVENTORY, 0), info(DocRegistryType.WRITE_OFF, 1), info(DocRegistryType.OPENING, 2, visible = false)
        )))
        val service = RegistryTypeOrderServiceImpl()

        // true asks for visible types only, giving INVENTORY and WRITE_OFF. null asks for all
        // three, so all[0], all[1] and all[2] are INVENTORY, WRITE_OFF and OPENING by sortOrder.
        val shown = service.getRegistryTypeOrder(true).blockingGet().value.map { it.registryType }
        val all = service.getRegistryTypeOrder(null).blockingGet().value
        // The new order puts WRITE_OFF first, moves INVENTORY second and hides it, and shows
        // OPENING third. A later visible-only read must therefore give WRITE_OFF, OPENING.
        service.setRegistryTypeOrder(RegistryTypeOrder(listOf(
            all[1].copy(sortOrder = 0), all[0].copy(sortOrder = 1, isAvailable = false), all[2].copy(sortOrder = 2, isAvailable = true)
        ))).blockingAwait()

        assertEquals(listOf(RegistryType.Inner.INVENTORY, RegistryType.Inner.WRITE_OFF), shown)
        assertEquals(listOf(RegistryType.Inner.WRITE_OFF, RegistryType.Inner.OPENING),
            service.getRegistryTypeOrder(true).blockingGet().value.map { it.registryType })
    }

    @Test
    fun `opened documents go to the top of the history once each`() {
        val history = HistoryDataServiceImpl()
        val move = UUID.randomUUID()
        val writeOff = UUID.randomUUID()

        history.addRx(move, DocumentType.INSIDE_MOVE).blockingGet()
        history.addRx(writeOff, DocumentType.WRITE_OFF).blockingGet()
        // Opening move again must lift it above writeOff rather than add a second entry, giving
        // move, writeOff newest first. Other ids in the history are filtered out.
        history.addRx(move, DocumentType.INSIDE_MOVE).blockingGet()

        assertEquals(listOf(move, writeOff), history.refreshRx(HistoryItemFilter()).blockingGet().result.map { it.entityId }.filter { it == move || it == writeOff })
    }
}
