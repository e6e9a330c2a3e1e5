/*
 * Robolectric tests of the warehouse document list. Two swipe-to-delete tests drive touch events
 * on the list screen from WrhCardTestBase, and one test exercises a DocumentListViewModel built by
 * hand. The swipe tests share draftInList, which grants the write-off delete right in the
 * permissions stub, creates a draft and waits for its row. It then hands both to the check and
 * takes the right back in finally. Rows are looked up anew on every call, because a deleted row is
 * expected to vanish from the view. The search test tags every warehouse name with a random
 * string, so documents left by other tests do not change what it sees.
 */
package ru.gardetra.sbis.wrhdoc

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.gardetra.sbis.barcodereader.BarcodeReaderFeatureImpl
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.stubs.catalog.CatalogPermissionsStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseDocsStore
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.domain.service.WarehouseDataServiceImpl
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DefaultDocumentListFilterOptionMapper
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

@RunWith(RobolectricTestRunner::class)
class WrhDocumentListTest : WrhCardTestBase() {

    /** Палец на середине высоты вида в точках [xs]: касается в первой, ведёт через средние, отпускает в последней. */
    private fun View.touch(vararg xs: Float) {
        // Every point lies on one horizontal line through the middle of the view, so only x
        // changes along the gesture.
        val y = height / 2f
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Events are spaced 10 ms apart from a down time of 0, and each one is recycled right
            // after dispatch.
            MotionEvent.obtain(0L, 10L * i, action, x, y, 0).also { dispatchTouchEvent(it) }.recycle()
        }
    }

    /** Черновик вошедшего в списке списаний, когда типу выдано право удаления записей; [check] получает его и его строку. */
    private fun draftInList(check: (draft: Document, row: () -> SwipeableLayout?) -> Unit) {
        start(DocumentType.WRITE_OFF)
        // The right is built from the type's permission string, for deleteRecords with Write
        // access.
        val deleteRight = "${DocumentType.WRITE_OFF.permissionString}/deleteRecords/Write"
        CatalogPermissionsStore.restrictions += deleteRight
        try {
            val draft = document(DocumentType.WRITE_OFF)
            val list = list(DocRegistryType.WRITE_OFF).second
            // The row is matched by the text «Зал $tag»; null while the list has not drawn it or
            // after it is removed.
            fun row() = list.view?.measured()?.all()?.filterIsInstance<SwipeableLayout>()?.firstOrNull { "Зал $tag" in it.texts() }
            settle { row() != null }
            check(draft, ::row)
        } finally {
            CatalogPermissionsStore.restrictions -= deleteRight
        }
    }

    @Test
    fun `a draft of one's own is deleted from its list by a swipe, its delete and «Да»`() = draftInList { draft, row ->
        // Свайп влево на треть строки открывает её меню под строкой; нажатие на его пункт у правого края - удаление.
        row()!!.run { touch(width - 10f, width - 40f, width * 2 / 3f, width * 2 / 3f) }
        settle { row()?.state == SwipeableLayout.MENU_OPEN }
        assertTrue("${row()!!.texts()}", "✕" in row()!!.texts())
        row()!!.run { touch(width - 10f, width - 10f) }
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Да", question.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until both the stored record and its row are gone.
        settle { WarehouseDocsStore.records.read(draft.uuid) == null && row() == null }
        assertEquals(null, WarehouseDocsStore.records.read(draft.uuid))
        assertEquals(null, row())
    }

    @Test
    fun `a draft swiped past its menu shows that it is being deleted - a tap brings it back, left alone it is deleted`() = draftInList { draft, row ->
        val deleting = app.getString(ru.gardetra.sbis.swipeable_layout.R.string.swipeable_layout_dismiss_message)
        // The drag ends at x = 10, nearly the full width and past the menu, which shows the
        // deleting message instead of the menu.
        row()!!.run { touch(width - 10f, width - 40f, 10f, 10f) }
        settle { deleting in row()?.texts().orEmpty() }
        assertTrue("${row()?.texts()}", deleting in row()!!.texts())
        // A tap in the middle of the row while the message is showing brings the row back.
        row()!!.run { touch(width / 2f, width / 2f) }
        // The looper runs for the full DISMISS_DELAY, so a delete that had not been cancelled
        // would have happened by now; the record must still exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SwipeableLayout.DISMISS_DELAY))
        settle { row()?.state == SwipeableLayout.CLOSED }
        assertTrue("${row()!!.texts()}", deleting !in row()!!.texts())
        assertNotNull(WarehouseDocsStore.records.read(draft.uuid))

        row()!!.run { touch(width - 10f, width - 40f, 10f, 10f) }
        // Each waitUntil step advances the main looper by 100 ms, until the delayed delete has
        // removed both the record and the row.
        waitUntil({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }) { WarehouseDocsStore.records.read(draft.uuid) == null && row() == null }
        assertEquals(null, WarehouseDocsStore.records.read(draft.uuid))
        assertEquals(null, row())
    }

    @Test
    fun `document list - shows the documents of its type and a search narrows them`() {
        // These local app and tag shadow the base class's ones; this test does not call start.
        val app = RuntimeEnvironment.getApplication()
        val tag = UUID.randomUUID().toString().take(8)
        // Warehouse ids 81 and 82, each name carrying the tag so a search by the tag reaches only
        // this test's documents.
        val hall = WarehouseData(81L, UUID.randomUUID(), false, "Зал $tag", null, true)
        val back = WarehouseData(82L, UUID.randomUUID(), false, "Подсобка $tag", null, true)
        val documents = AllDocumentsDataService(app)
        val writeOffs = documents.getDocumentDataService(DocumentType.WRITE_OFF)
        val first = writeOffs.createDocumentRx(hall, null, null, null, false).blockingGet().uuid
        val second = writeOffs.createDocumentRx(back, null, null, null, false).blockingGet().uuid
        // An inside move in the same hall matches the tag as well, but it is of another type, so
        // the write-off list must leave it out.
        val move = documents.getDocumentDataService(DocumentType.INSIDE_MOVE)
            .createDocumentRx(hall, null, null, null, false).blockingGet().uuid
        val resources = ResourceProvider(app)
        // The router ignores navigation and the passage component never emits, so only the list
        // logic is exercised.
        val viewModel = DocumentListViewModel(
            DocumentHostRouterProxy(object : DocumentHostRouter {
                override fun handleNavigationEvent(navigationEvent: NavigationEvent) = Unit
            }),
            DocType(DocumentType.WRITE_OFF, DocumentType.WRITE_OFF.registryViewName),
            writeOffs,
            RegulationDataServiceImpl(),
            DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            UserSettingsDataServiceImpl(app),
            WarehouseDataServiceImpl(app),
            DefaultDocumentListFilterOptionMapper(DocumentType.WRITE_OFF, resources),
            resources,
            PriceListDataServiceImpl(),
            null,
            DeviceFeatureSource(app, BarcodeReaderFeatureImpl()),
            null,
            SavedStateHandle(),
            DocumentTipConverter(),
            object : PassageComponent {
                override val events: Observable<PassageEvent> = Observable.never()
                override fun start(fragmentManager: FragmentManager, config: PassageConfig) = Unit
            },
            app
        )
        // Only this test's three documents are kept from the list, so other records in the shared
        // stores do not affect the checks.
        fun shown() = viewModel.items.value!!.data.filterIsInstance<DocumentViewState>().map { it.getUuid() }
            .filter { it in setOf(first, second, move) }

        // onStartView comes before the first search; onStopView at the end closes the pair.
        viewModel.onStartView()
        viewModel.search(tag)
        waitUntil { viewModel.items.value != null && shown().toSet() == setOf(first, second) }
        assertEquals(setOf(first, second), shown().toSet())

        // The back room's name narrows the list to the second write-off only.
        viewModel.search("Подсобка $tag")
        waitUntil { shown() == listOf(second) }
        assertEquals(listOf(second), shown())

        // A search that matches nothing shows the search stub instead of an empty list.
        val stub = viewModel.stubContent.also { it.observeForever { } }
        viewModel.search("Нет такого $tag")
        waitUntil { viewModel.items.value != null && shown().isEmpty() && stub.value != null }
        assertEquals(emptyList<UUID>(), shown())
        assertNotNull(stub.value)
        viewModel.onStopView()
    }
}
