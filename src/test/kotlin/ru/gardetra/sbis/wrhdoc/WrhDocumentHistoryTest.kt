/*
 * Builds the documents-home history feature by hand from real data services and checks its
 * filtered list. Four documents are created, three in one warehouse and one in another, and added
 * to the history in a set order, and the first warehouse is saved as the current one. After a type
 * filter for write-offs and inventories is set, the feature's state is polled until the list shows
 * the inventory and then the write-off. The move is left out by its type and the other write-off
 * by its warehouse.
 */
package ru.gardetra.sbis.wrhdoc

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProviderImpl
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeatureImpl

@RunWith(RobolectricTestRunner::class)
class WrhDocumentHistoryTest {

    @Test
    fun `documents home - history lists opened documents of the chosen types newest first, only of the current warehouse`() {
        val app = RuntimeEnvironment.getApplication()
        val hall = WarehouseData(71L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val store = WarehouseData(72L, UUID.randomUUID(), false, "Склад", null, true)
        val documents = AllDocumentsDataService(app)
        fun create(type: DocumentType, warehouse: WarehouseData) =
            documents.getDocumentDataService(type).createDocumentRx(warehouse, null, null, null, false).blockingGet().uuid
        val writeOff = create(DocumentType.WRITE_OFF, hall)
        val move = create(DocumentType.INSIDE_MOVE, hall)
        val inventory = create(DocumentType.INVENTORY, hall)
        val elsewhere = create(DocumentType.WRITE_OFF, store)
        val history = HistoryDataServiceImpl()
        // Added in this order: write-off, move, other-warehouse write-off, inventory. Newest
        // first, that is inventory, elsewhere, move, writeOff, and the filter and warehouse cut it
        // down to inventory, writeOff.
        history.addRx(writeOff, DocumentType.WRITE_OFF).blockingGet()
        history.addRx(move, DocumentType.INSIDE_MOVE).blockingGet()
        history.addRx(elsewhere, DocumentType.WRITE_OFF).blockingGet()
        history.addRx(inventory, DocumentType.INVENTORY).blockingGet()
        val settings = UserSettingsDataServiceImpl(app)
        settings.saveCurrentWarehouseId(hall.id)
        val feature = DocumentHistoryFeatureImpl(
            30, settings, history, documents,
            DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            ResourceProvider(app), SchedulersProviderImpl()
        )

        feature.setFilter(DocumentHistoryFeature.Filter(setOf(DocumentType.WRITE_OFF, DocumentType.INVENTORY)))
        // Only this test's four uuids are kept, so any other entries in the history do not affect
        // the comparison.
        fun shown() = feature.state?.list?.map { it.getUuid() }?.filter { it in setOf(writeOff, move, inventory, elsewhere) }
        waitUntil { shown() == listOf(inventory, writeOff) }

        assertEquals(listOf(inventory, writeOff), shown())
        // The feature is disposed after the check.
        feature.dispose()
    }
}
