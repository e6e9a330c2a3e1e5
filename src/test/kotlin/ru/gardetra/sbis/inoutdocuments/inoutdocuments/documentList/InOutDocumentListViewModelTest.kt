/*
 * Tests the incoming/outgoing registry view model, built with the repository implementations that
 * read DocumentsStore. The tests cover list order, marking a document read on click, search,
 * paging, swipe menu actions, the unread counter and filters. viewModel wires the factory with
 * fixed menu and error strings, and shown pumps the main looper until the list LiveData holds an
 * InOutDocumentsUpdateList that meets a condition. Each test waits for the list state it needs
 * before its next action, so later steps act on a loaded list. DocumentsStore is cleared after
 * each test.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import android.os.Looper
import io.reactivex.observers.TestObserver
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutPermissionRepositoryImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemBaseViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepositoryImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersListViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersListViewModelFactory
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepositoryImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.DocumentModelIdMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsUpdateList
import ru.gardetra.sbis.mobile.documents.generated.DocumentViewType
import ru.gardetra.sbis.stubs.documents.DocumentsStore

@RunWith(RobolectricTestRunner::class)
class InOutDocumentListViewModelTest {

    @After
    fun clear() = DocumentsStore.clear()

    /**
     * One folder repository is passed both directly and into the folders provider, so both work
     * with the same instance.
     */
    private fun viewModel(registry: RegistryType): InOutDocumentListViewModel {
        val folders = InOutFolderRepositoryImpl(registry)
        return InOutDocumentListViewModelFactory(
            InOutRepositoryImpl(registry), registry,
            InOutMenuStrings("Прочитано", "Непрочитано", "Выполнить", "Удалить"),
            InOutErrorsStrings("Нет сети", "Не прочитан", "Не удалён", "Не возвращён", "Ошибка"),
            InOutFilterRepositoryImpl(registry), folders, InOutFoldersProviderImpl(folders, registry),
            InOutDocumentCounterProvider(registry), InOutPermissionRepositoryImpl()
        ).create(InOutDocumentListViewModel::class.java)
    }

    /**
     * Up to 300 rounds of idling and a 10 ms sleep; it returns once until accepts the list,
     * otherwise it returns the last list seen, which the assertions then reject. Any other list
     * value counts as empty.
     */
    private fun InOutDocumentListViewModel.shown(until: (List<InOutItemViewModel>) -> Boolean): List<InOutItemViewModel> {
        var items = emptyList<InOutItemViewModel>()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            items = (list.value as? InOutDocumentsUpdateList)?.documentsList.orEmpty()
            if (until(items)) return items
            Thread.sleep(10)
        }
        return items
    }

    @Test
    fun `the incoming registry lists its documents newest first, a click marks one read and opens it, a search narrows the list`() {
        // Dates 1_000 and 2_000 put "Счёт 7" before "Накладная 12" when sorted newest first, and
        // the outgoing "Акт 3" must not appear in the incoming registry.
        val waybill = DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000), isRead = true)
        DocumentsStore.putDocument(DocumentViewType.OUTGOING, "Акт 3", "ООО Склад", Date(3_000))
        val viewModel = viewModel(RegistryType.INCOMING)
        val actions = mutableListOf<InOutDocumentsListViewModelAction>()
        viewModel.action.handler = { actions += it }

        val items = viewModel.shown { it.size == 2 }
        // items.last() is "Накладная 12", the unread one; its click should mark it read and post
        // ShowDocumentDetails.
        items.last().actionOnDocumentClick.get()!!.invoke()
        // "Счёт 7" was already read, so all items read means the click took effect.
        val afterClick = viewModel.shown { shown -> shown.all { it.isRead.get() == true } }
        // The lowercase query must match only the waybill, whose contractor is "ООО Ромашка".
        viewModel.setSearch("ромашка")
        val found = viewModel.shown { it.size == 1 }

        assertEquals(listOf("Счёт 7", "Накладная 12"), items.map { it.title.get() })
        assertEquals(listOf(true, true), afterClick.map { it.isRead.get() })
        assertEquals(
            listOf(ShowDocumentDetails(waybill.documentId.uuid, null, "ДокВход")),
            actions.filterIsInstance<ShowDocumentDetails>()
        )
        assertEquals(listOf("Накладная 12"), found.map { it.title.get() })
    }

    @Test
    fun `a search scrolled to its next page adds only the documents that match it`() {
        (1..12).forEach { i ->
            DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная $i", "ООО Ромашка", Date(10_000L * i))
            DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт $i", "ООО Ромашка", Date(10_000L * i + 5_000))
        }
        val viewModel = viewModel(RegistryType.INCOMING)
        // The first page shows 10 items.
        viewModel.shown { it.size == 10 }
        viewModel.setSearch("накладная")
        // The first page of the search should hold 10 waybills only, "Накладная 12" down to
        // "Накладная 3".
        viewModel.shown { shown -> shown.size == 10 && shown.all { it.title.get().startsWith("Накладная") } }

        // Loading the next page should add only "Накладная 2" and "Накладная 1", with no invoices.
        viewModel.refreshByScroll()
        // Waiting for at least 12 lets extra items reach the equality check and fail there.
        val scrolled = viewModel.shown { it.size >= 12 }

        assertEquals((12 downTo 1).map { "Накладная $it" }, scrolled.map { it.title.get() })
    }

    @Test
    fun `the swipe menu offers read or unread and detach by the document's state, and detach takes the document off the registry`() {
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000), isRead = true)
        val viewModel = viewModel(RegistryType.INCOMING)
        val items = viewModel.shown { it.size == 2 }
        // Menus are taken before the detach, in list order: the read "Счёт 7" first, then the
        // unread "Накладная 12".
        val menus = items.map { item -> item.swipeMenuDelegate!!.swipeMenu.get()!!.menuItems }

        // Detaches the waybill through its own menu, leaving only "Счёт 7".
        menus.last().single { it.label == "Удалить" }.action()
        val left = viewModel.shown { it.size == 1 }

        // The read document offers "Непрочитано" and the unread one "Прочитано"; both offer
        // "Удалить".
        assertEquals(listOf(listOf("Непрочитано", "Удалить"), listOf("Прочитано", "Удалить")), menus.map { menu -> menu.map { it.label } })
        assertEquals(listOf("Счёт 7"), left.map { it.title.get() })
    }

    /** Значения счётчика приходят в главном потоке: ждём их, прокручивая его очередь. */
    private fun TestObserver<Int>.awaitOnMain(count: Int) {
        // Same pattern as shown: return once count values have arrived, otherwise give up after
        // 300 rounds and let the assertion fail.
        repeat(300) {
            if (values().size >= count) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the unread counter of a registry falls when a document is read and rises when a new one comes`() {
        val waybill = DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000))
        DocumentsStore.putDocument(DocumentViewType.OUTGOING, "Акт 3", "ООО Склад", Date(3_000))
        val counter = InOutDocumentCounterProvider(RegistryType.INCOMING).counterEventObservable.test()
        // The first value counts the 2 unread incoming documents; the outgoing one is excluded.
        counter.awaitOnMain(1)

        // blockingAwait waits until marking the waybill read completes, so the counter drops to 1
        // before the new document is added.
        InOutRepositoryImpl(RegistryType.INCOMING)
            .setReaded(arrayListOf(DocumentModelIdMapper()(waybill)), true).blockingAwait()
        // A new unread incoming document raises the count back to 2.
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Договор 5", "ООО Ромашка", Date(4_000))
        counter.awaitOnMain(3)

        // The whole sequence is compared, so any extra intermediate emission also fails.
        assertEquals(listOf(2, 1, 2), counter.values())
    }

    @Test
    fun `a filter checked on the filter screen narrows the registry and names itself in the search panel`() {
        // A stored filter whose setting shows only unread documents.
        DocumentsStore.incomingFilters.putFilter("Непрочитанные") { onlyUnread = true }
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000), isRead = true)
        val list = viewModel(RegistryType.INCOMING)
        list.shown { it.size == 2 }
        // A separate filter view model with its own filter repository for the same registry.
        val filters = InOutFiltersListViewModelFactory(InOutFilterRepositoryImpl(RegistryType.INCOMING), null)
            .create(InOutFiltersListViewModel::class.java)
        var items = emptyList<InOutFilterItemBaseViewModel>()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            items = filters.getItems().value.orEmpty()
            if (items.isNotEmpty()) return@repeat
            Thread.sleep(10)
        }

        // Checks the stored filter through its click handler on the filter screen's model.
        items.single { it.title.get() == "Непрочитанные" }.onClickFilter.get()!!.invoke()
        // Posting UpdateFilters to the list's action lets it pick up the filter checked on the
        // other view model.
        list.action.post(UpdateFilters)
        // Waits for both the narrowed list and a non-empty filter name, since the two may update
        // at different times.
        val narrowed = list.shown { it.size == 1 && !list.filtersNames.value.isNullOrEmpty() }

        assertEquals(listOf("Накладная 12"), narrowed.map { it.title.get() })
        assertEquals("Непрочитанные", list.filtersNames.value)
    }
}
