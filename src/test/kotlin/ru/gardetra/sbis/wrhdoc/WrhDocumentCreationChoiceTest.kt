/*
 * Builds the create-document view model directly, with the real regulation, registry order,
 * permission and user settings services over stub stores, and checks what it lists and emits. The
 * registry order puts SHIPPING_OUT, IN_WH_BILL, OUT_ORDER and RETURN_OUT at 0 to 3, and only three
 * of them get WRITE. IN_WH_BILL gets two regulations and RETURN_OUT gets one, which is also put in
 * the user's history. The expected items are that history regulation first, then the three
 * writable types in registry order. Clicking each type then shows how the number of its
 * regulations picks the navigation event.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.regulation.generated.Regulation as ServerRegulation
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeVMFactory
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm

@RunWith(RobolectricTestRunner::class)
class WrhDocumentCreationChoiceTest {

    /**
     * Each call makes a server regulation with a random UUID and the type's docTypeName, stores it
     * with RegulationStore.put through also, and returns it so that its uuid can be read.
     */
    private fun regulation(title: String, docType: DocumentType) =
        ServerRegulation(0, 0, UUID.randomUUID(), title, docType.docTypeName, null, false, false, null, false)
            .also(RegulationStore::put)

    @Test
    fun `creating a document - writable types in the user's order, last used regulation first, a type opens its regulations`() {
        // Every entry is marked true; its two name fields come from the enum name, the second one
        // cut to three characters.
        fun info(type: DocRegistryType, order: Int) = DocRegistryTypeInfo(type, true, order, type.name, type.name.take(3))
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(
            info(DocRegistryType.SHIPPING_OUT, 0), info(DocRegistryType.IN_WH_BILL, 1),
            info(DocRegistryType.OUT_ORDER, 2), info(DocRegistryType.RETURN_OUT, 3)
        )))
        // OUT_ORDER gets no grant, so it is expected to be missing from the list even though the
        // registry order and InitParams both contain it.
        listOf(DocumentType.RETURN_OUT, DocumentType.SHIPPING_OUT, DocumentType.IN_WH_BILL)
            .forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.WRITE) }
        regulation("Счёт поставщика", DocumentType.IN_WH_BILL)
        regulation("Счёт на аванс", DocumentType.IN_WH_BILL)
        val returnOut = regulation("Возврат поставщику", DocumentType.RETURN_OUT)
        val settings = UserSettingsDataServiceImpl(RuntimeEnvironment.getApplication())
        settings.addRegulationToHistory(returnOut.uuid!!)
        val viewModel = ChoiceRegulationByTypeVMFactory(
            RegulationDataServiceImpl(), RegistryTypeOrderServiceImpl(),
            DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            settings,
            ChoiceRegulationByTypeContract.InitParams(
                listOf(DocumentType.RETURN_OUT, DocumentType.SHIPPING_OUT, DocumentType.IN_WH_BILL, DocumentType.OUT_ORDER)
            )
        ).create(ViewModel::class.java) as ChoiceRegulationByTypeContract.ViewModel
        val events = mutableListOf<ModuleNavigationEvent>()
        viewModel.navigationEvents.observeForever { events += it }
        // Items load asynchronously, so the wait requires both the history regulation in first
        // place and all three type rows.
        waitUntil {
            viewModel.items.value?.let { (it.firstOrNull() as? Regulation)?.uuid == returnOut.uuid && it.filterIsInstance<ChoiceRegulationDocTypeVm>().size == 3 } == true
        }

        val items = viewModel.items.value!!
        assertEquals(returnOut.uuid, (items.first() as Regulation).uuid)
        // Исходящий заказ без права записи не предлагается.
        val types = items.filterIsInstance<ChoiceRegulationDocTypeVm>()
        assertEquals(listOf(DocumentType.SHIPPING_OUT, DocumentType.IN_WH_BILL, DocumentType.RETURN_OUT), types.map { it.documentType })
        // Clicks the types in display order. SHIPPING_OUT has no regulation, IN_WH_BILL has two
        // and RETURN_OUT has exactly one, so they give the three kinds of event checked below.
        types.forEach(viewModel::onClickDocumentType)

        assertEquals(DocumentType.SHIPPING_OUT, (events[0] as ModuleNavigationEvent.ClickDocTypeWithoutRegulations).docType)
        assertEquals(DocumentType.IN_WH_BILL, (events[1] as ModuleNavigationEvent.ClickDocType).docType)
        // With exactly one regulation, the click goes straight to that regulation, here the one
        // named «Возврат поставщику».
        assertEquals("Возврат поставщику", (events[2] as ModuleNavigationEvent.ClickRegulation).regulation.title)
    }
}
