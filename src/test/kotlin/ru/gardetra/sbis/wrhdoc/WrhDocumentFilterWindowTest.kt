/*
 * Opens the filter window of a document list the way a user does and checks what each choice puts
 * into the list's filter. filterWindow seeds one home tile, grants write access to a single
 * document type and creates one document. It then mounts the documents host, taps the tile and
 * taps the list's filter button. choose opens one option of the window, taps rows by text and
 * presses the window's apply button. Results are read from the list view model's filter strings or
 * items, or from the window's visible texts. On every poll, settle measures the given root at 1080
 * by 1920.
 */
package ru.gardetra.sbis.wrhdoc

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.regulation.generated.Phase as ServerPhase
import ru.gardetra.sbis.regulation.generated.Regulation as ServerRegulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.R as RApp
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.pickers.EmployeesControllerStore
import ru.gardetra.sbis.stubs.pickers.OurorgServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.PhaseStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreen
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreenHost
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterSelectionWindowFragment
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.domain.tuples.OrganisationTuple

/**
 * Окно фильтра списка документов, как его открывает кнопка фильтра списка типа на главной (она видна и без фильтров):
 * ответственный, наша организация, поставщик, операция (регламент) и этап операции, выбранные в окне и применённые,
 * встают в фильтр списка.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentFilterWindowTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Six random characters keep the names here from colliding with rows left by other tests.
     */
    private val tag = UUID.randomUUID().toString().take(6)
    private var host: DocumentHostFragment? = null

    /** Применённый фильтр список сохраняет в настройках пользователя: его сбрасывают, чтобы списки других тестов шли без него. */
    @After
    fun clearSavedFilter() {
        host?.userSettingsDataService?.clearUserSettings()
        AppStandIn.closeScreens()
        ClientsStore.clear()
        RegulationStore.clear()
    }

    /**
     * The root defaults to null, so only done is polled. When a root is given, it is measured and
     * laid out before each check.
     */
    private fun settle(root: () -> View? = { null }, done: () -> Boolean) = waitUntil({ root()?.measured() }, done)

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Only views with isShown count, so texts of hidden rows or collapsed panels are left out.
     */
    private fun View.texts() = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Returns the view itself, so calls can chain straight into all().
     */
    private fun View.measured() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Hidden views are skipped, so a hidden copy of the same text earlier in the tree is never the
     * starting point. The climb then goes to the nearest ancestor with a click listener.
     */
    private fun View.click(text: String) =
        generateSequence(all().first { it.isShown && (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /**
     * Walks the nested child fragment managers depth first, each parent before its children, so
     * fragments at any depth under the host are found.
     */
    private fun Fragment.descendants(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.descendants() }

    /** Список документов типа [type] (акты списания) с главной и его окно фильтра, открытое кнопкой фильтра списка. */
    private fun filterWindow(
        type: DocumentType = DocumentType.WRITE_OFF,
        registry: DocRegistryType = DocRegistryType.WRITE_OFF
    ): Pair<DocumentListFragment, DocumentFilterSelectionWindowFragment> {
        // Плитка подписана полным именем, пока история главной пуста, иначе кратким: оба - «TILE».
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(DocRegistryTypeInfo(registry, true, 0, "TILE", "TILE"))))
        // Every type is set to NONE first and then only type gets WRITE, so only the chosen type
        // keeps write access.
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        PermissionServiceStore.grant(type.permissionString, AccessMode.WRITE)
        // Список с документом: у пустого списка нет строки поиска.
        DocumentDataServiceImpl(type).createDocumentRx(WarehouseData(7L, UUID.randomUUID(), false, "Зал $tag", null, true), null, null, null, false).blockingGet()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, MainScreen) })
        AppStandIn.signIn()
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().get()
        val host = (MainScreen.documents.get().createDocumentHostFragment() as DocumentHostFragment).also { this.host = it }
        activity.supportFragmentManager.beginTransaction().add(RApp.id.body, host).commitNow()
        val body = activity.findViewById<View>(RApp.id.body)
        // Measures the body on each call and returns the first IconicsPreview whose accessibility
        // text starts with TILE. The next line climbs from it to the nearest clickable ancestor.
        fun tile() = body.measured().all().filterIsInstance<IconicsPreview>().firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("TILE") == true }
        settle { tile() != null }
        generateSequence(tile() as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Waits until a DocumentListFragment exists anywhere under the host and has its view.
        settle { host.descendants().any { it is DocumentListFragment && it.view != null } }
        val list = host.descendants().filterIsInstance<DocumentListFragment>().single()

        // Кнопка фильтра видна и у списка без фильтров: окно фильтра открывают ею.
        val button = list.requireView().findViewById<View>(ru.gardetra.sbis.design.view.input.R.id.search_input_filter)
        // A width above zero shows that the button has been laid out, not only made visible.
        settle({ list.view }) { button.isShown && button.width > 0 }
        assertTrue(button.isShown && button.width > 0)
        button.performClick()
        settle { host.descendants().any { it is DocumentFilterSelectionWindowFragment && it.view != null } }
        // single() fails if there is not exactly one filter window.
        return list to host.descendants().filterIsInstance<DocumentFilterSelectionWindowFragment>().single()
    }

    /** Открывает пункт окна [option], нажимает в нём строки [rows] по очереди и применяет выбор кнопкой окна. */
    private fun DocumentFilterSelectionWindowFragment.choose(option: Int, vararg rows: String) {
        val view = requireView()
        // The option title is looked up through app.getString, so the test follows the app's
        // resources rather than a literal text.
        settle({ view }) { view.texts().contains(app.getString(option)) }
        view.click(app.getString(option))
        // Each row is waited for on its own because a tap can load the next list, as when a
        // regulation row leads to its phases.
        rows.forEach { row ->
            settle({ view }) { view.texts().contains(row) }
            view.click(row)
        }
        // Кнопка окна - последняя «Применить»: у вложенного списка может быть своя.
        val apply = app.getString(ru.gardetra.sbis.mvp.R.string.mvp_selection_window_apply)
        view.all().last { it.isShown && (it as? TextView)?.text?.toString() == apply }.performClick()
    }

    /**
     * Gives an empty list while the filter strings LiveData has no value yet.
     */
    private fun DocumentListFragment.filters(): List<String> = viewModel.filterStringOptions.value.orEmpty()

    /**
     * Builds a write-off regulation with a random UUID, stores it in the stub store and returns
     * it, so that tests can hang phases on its uuid or rename it.
     */
    private fun regulation(title: String) = ServerRegulation(0, 0, UUID.randomUUID(), title, DocumentType.WRITE_OFF.docTypeName, null, false, false, null, false)
        .also(RegulationStore::put)

    @Test
    fun `the responsible picked in the filter window is the list's filter`() {
        // The row text the window shows and the filter must contain is the surname with the tag,
        // then the first name.
        EmployeesControllerStore.addEmployee("Анна", "Сидорова$tag", "Кладовщик")
        val (list, window) = filterWindow()
        window.choose(R.string.wrhdoc_filter_responsible_type_title, "Сидорова$tag Анна")
        settle { list.filters().any { "Сидорова$tag Анна" in it } }
        // The failure message prints the filters, whether the window is still added, and its
        // texts, which shows where the choice stopped.
        assertTrue("${list.filters()} ${window.isAdded} ${window.view?.texts()}", list.filters().any { "Сидорова$tag Анна" in it })
    }

    @Test
    fun `our organisation picked in the filter window is the list's filter, the list keeps only that organisation's documents`() {
        val organisation = OurorgServiceStore.add("Ромашка $tag")
        // Список наших организаций показывает их только с правом на их зону.
        PermissionServiceStore.grant("Наши компании", AccessMode.READ)
        // Документ этой организации рядом с документом без организации, который заводит filterWindow.
        val writeOffs = DocumentDataServiceImpl(DocumentType.WRITE_OFF)
        val own = writeOffs.createDocumentRx(WarehouseData(8L, UUID.randomUUID(), false, "Склад $tag", null, true), null, null, null, false).blockingGet().uuid
        writeOffs.updateDocument(own, null, null, OrganisationTuple(organisation.guid!!, organisation.identifier, organisation.name, organisation.identifier),
            null, null, null, null, null, null, null, null, null).blockingGet()
        val (list, window) = filterWindow()
        window.choose(R.string.wrhdoc_filter_our_organisation_type_title, "Ромашка $tag")
        fun shown() = list.viewModel.items.value?.data.orEmpty().filterIsInstance<DocumentViewState>().map { it.document }
        // The list counts as narrowed only when the own document is present and every shown
        // document has this organisation. An empty list fails the first check, so the list must
        // actually have loaded.
        fun narrowed() = shown().any { it.uuid == own } && shown().all { it.org3Id == organisation.identifier.toLong() }
        settle { list.filters().any { "Ромашка $tag" in it } && narrowed() }
        assertTrue("${list.filters()} ${window.isAdded} ${window.view?.texts()}", list.filters().any { "Ромашка $tag" in it })
        assertTrue(shown().map { it.org3Name }.toString(), narrowed())
    }

    @Test
    fun `the supplier picked in the filter window of the incoming invoices is the list's filter`() {
        ClientsStore.putClient("Поставщик $tag")
        // Supplier is asked for on the incoming-invoice list, so the window is opened for that
        // type and registry instead of the write-off default.
        val (list, window) = filterWindow(DocumentType.SHIPPING_INC, DocRegistryType.SHIPPING_INC)
        window.choose(R.string.wrhdoc_filter_supplier_type_title, "Поставщик $tag")
        settle { list.filters().any { "Поставщик $tag" in it } }
        assertTrue("${list.filters()} ${window.isAdded} ${window.view?.texts()}", list.filters().any { "Поставщик $tag" in it })
    }

    @Test
    fun `the operation (a regulation of the type) picked in the filter window is the list's filter`() {
        regulation("Порча $tag")
        regulation("Недостача $tag")
        val (list, window) = filterWindow()
        window.choose(R.string.wrhdoc_filter_operation_type_title, "Порча $tag")
        settle { list.filters().any { "Порча $tag" in it } }
        // The filter must name the chosen regulation and must not name the other one.
        assertTrue("${list.filters()} ${window.isAdded} ${window.view?.texts()}", list.filters().any { "Порча $tag" in it && "Недостача $tag" !in it })
    }

    @Test
    fun `a phase of the operation picked in the filter window is the list's filter`() {
        val spoiled = regulation("Порча $tag")
        regulation("Недостача $tag")
        // Both phases hang on the first regulation's uuid, so choosing that regulation leads to
        // them.
        PhaseStore.put(ServerPhase(1, UUID.randomUUID(), "Утверждение $tag", spoiled.uuid))
        PhaseStore.put(ServerPhase(2, UUID.randomUUID(), "Списание $tag", spoiled.uuid))
        val (list, window) = filterWindow()
        // The rows are tapped in order: first the regulation, then its second phase.
        window.choose(R.string.wrhdoc_filter_operation_type_title, "Порча $tag", "Списание $tag")
        settle { list.filters().any { "Списание $tag" in it } }
        // The filter names the picked phase and not the other phase of the same regulation.
        assertTrue("${list.filters()} ${window.isAdded} ${window.view?.texts()}", list.filters().any { "Списание $tag" in it && "Утверждение $tag" !in it })
    }

    @Test
    fun `the phase picked in the filter window's list is marked, the other phases are not`() {
        val spoiled = regulation("Порча $tag")
        // Пункт операции окно показывает, когда у типа больше одного регламента.
        regulation("Недостача $tag")
        PhaseStore.put(ServerPhase(1, UUID.randomUUID(), "Утверждение $tag", spoiled.uuid))
        PhaseStore.put(ServerPhase(2, UUID.randomUUID(), "Списание $tag", spoiled.uuid))
        val view = filterWindow().second.requireView()
        settle({ view }) { view.texts().contains(app.getString(R.string.wrhdoc_filter_operation_type_title)) }
        view.click(app.getString(R.string.wrhdoc_filter_operation_type_title))
        settle({ view }) { view.texts().contains("Порча $tag") }
        view.click("Порча $tag")
        settle({ view }) { view.texts().contains("Списание $tag") }
        view.click("Списание $tag")
        // From the row's text, climbs through the parents to the first one whose subtree holds a
        // wrhdoc_selection_mark view. firstNotNullOf throws if no ancestor has one.
        fun mark(title: String) = generateSequence(view.all().first { (it as? TextView)?.text?.toString() == title }) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.wrhdoc_selection_mark) }
        settle({ view }) { mark("Списание $tag").isShown }
        assertTrue(mark("Списание $tag").isShown && mark("Списание $tag").height > 0)
        // Any visibility other than VISIBLE, that is INVISIBLE or GONE, counts as not marked.
        assertTrue(mark("Утверждение $tag").visibility != View.VISIBLE)
    }

    @Test
    fun `the operation list takes a tap under its rows, and a pull from its top stops its spinner and shows a regulation renamed meanwhile`() {
        val shortage = regulation("Недостача $tag")
        regulation("Порча $tag")
        val view = filterWindow().second.requireView() as ViewGroup
        settle({ view }) { view.texts().contains(app.getString(R.string.wrhdoc_filter_operation_type_title)) }
        view.click(app.getString(R.string.wrhdoc_filter_operation_type_title))
        settle({ view }) { view.texts().contains("Порча $tag") }
        // Renames the first regulation on the stub server while the list is already showing,
        // keeping its uuid and type, so that only a refresh can bring in the new title.
        RegulationStore.put(ServerRegulation(0, 0, shortage.uuid, "Недостача при пересчёте $tag", shortage.docType, null, false, false, null, false))
        // Matching on isShown picks the list and the refresh layout of the open operation option.
        val list = view.all().single { it.id == R.id.wrhdoc_regulations && it.isShown }
        val refresh = view.all().single { it.id == R.id.wrhdoc_swipe_refresh_layout && it.isShown } as SwipeRefreshLayout
        // Палец проходит по точкам [ys] вида [on] (x - его середина, y - от его верха) и поднимается.
        fun touch(on: View, vararg ys: Float) = ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == ys.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // The drawing rect of on is converted into the coordinates of the window root, so
            // events dispatched from the root land on on.
            val at = Rect().also { on.getDrawingRect(it); view.offsetDescendantRectToMyCoords(on, it) }
            // Event times step 10 ms per point from a down time of 0, and each event is recycled
            // after it is dispatched.
            MotionEvent.obtain(0L, 10L * i, action, at.exactCenterX(), at.top + y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }

        // Касание пустого места внизу, под строками.
        touch(refresh, refresh.height - 20f, refresh.height - 20f)
        // Две тяги вниз от верха строк (вторая - без перемен на сервере): обе кончаются.
        repeat(2) {
            // Down at 50, moves to 350 and 650, up at 650: a 600-pixel pull from near the top of
            // the rows.
            touch(list, 50f, 350f, 650f, 650f)
            assertTrue(refresh.isRefreshing)
            // Each poll advances the main looper by 100 ms, so the refresh work and the results it
            // posts get to run.
            settle({ view }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !refresh.isRefreshing }
            assertFalse(refresh.isRefreshing)
        }
        // After the pulls, the renamed title is shown and the old one is gone.
        assertTrue(view.texts().containsAll(listOf("Недостача при пересчёте $tag", "Порча $tag")))
        assertFalse(view.texts().contains("Недостача $tag"))
    }
}
