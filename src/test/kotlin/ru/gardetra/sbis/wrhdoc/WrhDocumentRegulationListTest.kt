/*
 * Checks the regulation filter list built by RegulationListViewModel over entries put into
 * RegulationStore. A folder is an entry with isBranch set, and its regulations point to it through
 * branch. Lists are made for the RELEASE_ACT type, and a null folder means the root. The view
 * model loads and searches on other threads, so each check first waits with waitUntil until the
 * expected data has arrived.
 */
package ru.gardetra.sbis.wrhdoc

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.regulation.generated.Regulation as ServerRegulation
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProviderImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationListViewModel

@RunWith(RobolectricTestRunner::class)
class WrhDocumentRegulationListTest {

    private val type = DocumentType.RELEASE_ACT.docTypeName

    /**
     * Builds a server regulation with a random uuid, which defaults to the RELEASE_ACT type and
     * the root, and stores it. It returns the regulation so that its uuid can serve as a parent.
     */
    private fun put(title: String, branch: UUID? = null, isBranch: Boolean = false, docType: String = type) =
        ServerRegulation(0, 0, UUID.randomUUID(), title, docType, branch, isBranch, false, null, false).also(RegulationStore::put)

    /**
     * Passing null opens the root, and a regulation opens that folder. Only one-argument calls
     * reach this member. The three-argument call in the second test still uses the standard
     * listOf.
     */
    private fun listOf(folder: ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation?) =
        RegulationListViewModel(folder, RegulationDataServiceImpl(), SchedulersProviderImpl(), null, type, null)

    @Test
    fun `regulation filter - a folder opens its regulations, search narrows them and the picked one is marked`() {
        val folder = put("Списания склада", isBranch = true)
        put("Порча", branch = folder.uuid)
        put("Недостача", branch = folder.uuid)
        // Belongs to another document type, so it must appear in neither list.
        put("Пересчёт", docType = DocumentType.OUT_ORDER.docTypeName)

        val root = listOf(null)
        // Waits until the root has loaded at least one folder.
        waitUntil { root.items.value?.any { it.isBranch } == true }
        val rootFolder = root.items.value!!.single { it.isBranch }
        val events = mutableListOf<RegulationListContract.ModuleNavigationEvent>()
        // Collects every navigation event the root list sends.
        root.navigationEvents.observeForever { events += it }
        root.clickFolder(rootFolder)
        // Clicking a folder sends exactly one ClickFolder event, and that event carries the
        // folder.
        assertEquals("Списания склада", (events.single() as RegulationListContract.ModuleNavigationEvent.ClickFolder).regulation.title)

        val inFolder = listOf(rootFolder)
        // Keeps an active observer on empty, whose value the end of the test reads.
        inFolder.empty.observeForever { }
        // Only the two regulations of the folder may appear. The one of the other type must not.
        waitUntil { inFolder.items.value?.map { it.title }?.toSet() == setOf("Порча", "Недостача") }
        assertEquals(setOf("Порча", "Недостача"), inFolder.items.value!!.map { it.title }.toSet())
        // "Нед" matches only "Недостача", so one item remains.
        inFolder.search("Нед")
        waitUntil { inFolder.items.value?.size == 1 }
        val shortage = inFolder.items.value!!.single()
        inFolder.clickItem(shortage)
        // Clicking an item marks its uuid as selected in the view state.
        assertEquals(shortage.uuid, inFolder.viewState.selectedRegulationId.get())

        // No regulation matches this text, so the list reports the search-empty state rather than
        // plain emptiness.
        inFolder.search("Пересорт")
        waitUntil { inFolder.empty.value == ViewModelArch.EmptyData.Search }
        assertEquals(ViewModelArch.EmptyData.Search, inFolder.empty.value)
    }

    @Test
    fun `the root lists the folders and the regulations outside them, not a regulation of a folder`() {
        val tag = UUID.randomUUID().toString().take(6)
        val folder = put("Приёмка $tag", isBranch = true)
        // Keeps all three created entries so the finally block can remove them.
        val added = listOf(folder, put("Приёмка по договору $tag", branch = folder.uuid), put("Счёт поставщика $tag"))
        try {
            val root = listOf(null)
            // Only titles ending with this run's tag count, so regulations left by other tests are
            // ignored.
            fun shown() = root.items.value?.map { it.title }?.filter { it.endsWith(tag) }.orEmpty()
            waitUntil { "Счёт поставщика $tag" in shown() }
            // The root shows the folder and the regulation outside it, in this order. The
            // regulation inside the folder must be absent.
            assertEquals(listOf("Приёмка $tag", "Счёт поставщика $tag"), shown())
        } finally {
            // Removes the entries even when an assertion fails, so later root lists do not see
            // them.
            added.forEach { RegulationStore.delete(it.uuid!!) }
        }
    }
}
