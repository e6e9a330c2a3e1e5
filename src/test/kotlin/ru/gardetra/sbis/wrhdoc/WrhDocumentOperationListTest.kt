/*
 * Robolectric tests of the operation list view model used by the document filter. Regulations and
 * their phases come from the stub stores, and the chosen operation comes back in an OnBackPressed
 * navigation event. Each test builds the view model through OperationListViewModelFactory for
 * incoming warehouse bills, passes a set holding only this instance's kind, and records every
 * navigation event in a list. onStartView loads the items; clicks then mark a regulation, show its
 * phases and pick one, and onApply returns the result. The regulation stub is cleared after each
 * test.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.lifecycle.ViewModel
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.regulation.generated.Phase as ServerPhase
import ru.gardetra.sbis.regulation.generated.Regulation as ServerRegulation
import ru.gardetra.sbis.stubs.wrhdoc.PhaseStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProviderImpl
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore

@RunWith(RobolectricTestRunner::class)
class WrhDocumentOperationListTest {

    @After
    fun clearRegulations() = RegulationStore.clear()

    /**
     * One kind per test instance: every regulation made by regulation() carries it, and the
     * factory is given setOf(kind).
     */
    private val kind = UUID.randomUUID()

    /**
     * Builds a server regulation of the given document type with a random uuid and puts it into
     * the stub store at once.
     */
    private fun regulation(title: String, docType: DocumentType, isBranch: Boolean = false) =
        ServerRegulation(0, 0, UUID.randomUUID(), title, docType.docTypeName, null, isBranch, false, kind, false)
            .also(RegulationStore::put)

    @Test
    fun `operation of the document filter - a regulation of the type is marked, its phase chosen and returned`() {
        val recount = regulation("Пересчёт", DocumentType.IN_WH_BILL)
        val folder = regulation("Сезонные", DocumentType.IN_WH_BILL, isBranch = true)
        // A regulation for outgoing bills, which must not show for incoming bills.
        regulation("Расход", DocumentType.OUT_WH_BILL)
        // Two phases of the recount regulation, numbered 1 and 2.
        PhaseStore.put(ServerPhase(1, UUID.randomUUID(), "Подсчёт", recount.uuid))
        PhaseStore.put(ServerPhase(2, UUID.randomUUID(), "Сверка", recount.uuid))
        val viewModel = OperationListViewModelFactory(
            null, DocumentType.IN_WH_BILL.docTypeName, setOf(kind), PhasesStore(emptyList(), null),
            RegulationDataServiceImpl(), SchedulersProviderImpl(), PhaseDataServiceImpl()
        ).create(ViewModel::class.java) as OperationListContract.ViewModel
        val events = mutableListOf<ModuleNavigationEvent>()
        viewModel.navigationEvents.observeForever { events += it }
        // Items that are neither a regulation nor a phase map to «—»; the checks below take the
        // phases from after the first such item.
        fun shown() = viewModel.items.value!!.map { (it as? Regulation)?.title ?: (it as? Phase)?.title ?: "—" }

        viewModel.onStartView()
        waitUntil { viewModel.items.value != null && shown().toSet() == setOf("Пересчёт", "Сезонные") }
        assertEquals(setOf("Пересчёт", "Сезонные"), shown().toSet())

        // Папка не отмечается: её открывают, а не выбирают.
        viewModel.clickRegulation(viewModel.items.value!!.filterIsInstance<Regulation>().single { it.uuid == folder.uuid })
        viewModel.clickRegulation(viewModel.items.value!!.filterIsInstance<Regulation>().single { it.uuid == recount.uuid })
        // Marking the recount lists its two phases after the first «—» item, in order.
        waitUntil { shown().dropWhile { it != "—" }.drop(1) == listOf("Подсчёт", "Сверка") }
        assertEquals(listOf("Подсчёт", "Сверка"), shown().dropWhile { it != "—" }.drop(1))
        viewModel.clickPhase(viewModel.items.value!!.filterIsInstance<Phase>().single { it.title == "Сверка" })
        viewModel.onApply()
        waitUntil { events.lastOrNull() is ModuleNavigationEvent.OnBackPressed }

        // Picking the phase sends exactly one ClickPhase event.
        assertEquals("Сверка", (events.filterIsInstance<ModuleNavigationEvent.ClickPhase>().single()).phase.title)
        // The result of the back event carries both the marked regulation and the chosen phase.
        val chosen = (events.last() as ModuleNavigationEvent.OnBackPressed).result as MarkedParams.Operation
        assertEquals(recount.uuid, chosen.regulation.uuid)
        assertEquals("Сверка", chosen.phase.title)
    }

    @Test
    fun `apply with no regulation marked returns an empty choice once`() {
        regulation("Пересчёт", DocumentType.IN_WH_BILL)
        val viewModel = OperationListViewModelFactory(
            null, DocumentType.IN_WH_BILL.docTypeName, setOf(kind), PhasesStore(emptyList(), null),
            RegulationDataServiceImpl(), SchedulersProviderImpl(), PhaseDataServiceImpl()
        ).create(ViewModel::class.java) as OperationListContract.ViewModel
        val events = mutableListOf<ModuleNavigationEvent>()
        viewModel.navigationEvents.observeForever { events += it }
        viewModel.onStartView()
        // onApply is called only after the list has loaded.
        waitUntil { viewModel.items.value?.isNotEmpty() == true }

        viewModel.onApply()
        // Запрос выбранных регламентов, если он ушёл, держит прогресс до своего ответа.
        waitUntil { viewModel.progress.value != true }

        val chosen = events.filterIsInstance<ModuleNavigationEvent.OnBackPressed>().map { it.result }
        // Exactly one back event, and it carries an empty regulation list.
        assertEquals(listOf<MarkedParams>(MarkedParams.RegulationList(emptyList())), chosen)
    }
}
