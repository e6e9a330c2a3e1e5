/*
 * Drives the catalog tab end to end under Robolectric. Some tests host the fragment from
 * CatalogPlugin.catalogFeature in a bare FragmentActivity; others start MainActivity through
 * AppStandIn.launch and switch to the tab in the bottom panel. Folders and goods are created
 * through dataService. The await helper then idles the main looper in a loop until a condition
 * holds, waiting for rows, sheets, popups and windows. The view helpers read rows by their name
 * text, collect visible labels, and search view trees depth-first. mine keeps only names carrying
 * this instance's tag. Scenarios cover folder navigation, search, the add sheet, the scanner, the
 * warehouse filter, sale cart counts and price-list pickers.
 */
package ru.gardetra.sbis.catalog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.barcodereader.BarcodeCaptureActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment.CatalogHostFragment
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterSelectionWindowFragment
import ru.gardetra.sbis.catalog.presentation.module.list.view.SelectionOptionCatalogFragment
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFacade
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.stubs.catalog.BalanceControllerStore
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.warehouse.WarehouseStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.warehouse.generated.WrhModel

/**
 * Вкладка каталога так, как её открывает приложение: хост каталога от [CatalogPlugin] (его же даёт вкладке
 * главного экрана `CatalogMainScreenAddon`), списки продажи - фабрикой фичи каталога.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogTabTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    private val app = RuntimeEnvironment.getApplication()

    /** Метка имён этого теста: каталог заглушки общий для всех тестов процесса. */
    private val tag = UUID.randomUUID().toString().filter(Char::isLetter).take(6)

    /** Сервис данных, которым приложение заводит папки и товары. */
    private val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())

    /** Вход и право править каталог; [plugins] - плагины из PluginSystem с заменой приложения (иначе - их поднял AppDelegate). */
    private fun signIn(plugins: Boolean = true) {
        if (plugins) {
            PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        }
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
    }

    private fun folder(parent: UUID?, name: String): CatalogItemData = dataService.createFolder(parent, name, null, null).blockingGet()

    /**
     * The same two-step creation: a draft under the parent, then a save that sets the name and the
     * true flag. Returns the saved uuid.
     */
    private fun product(parent: UUID?, name: String): UUID {
        val draft = dataService.createNomenclature(parent).blockingGet()
        return dataService.updateNomenclatureRx(draft.uuid, parent, name, null, null, null, null, null, null, true,
            null, null, null, null, null).blockingGet().uuid
    }

    private fun show(fragment: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
            .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /** Ждёт (до 10 с), пока [done] не станет истинным; главный поток крутится в ожидании. Не дождался - [state] в ошибке. */
    private fun await(state: () -> Any? = { null }, done: () -> Boolean) {
        // A wall-clock deadline. Each round idles the main looper before checking done, so work
        // posted to it is visible to the check. state() is evaluated only when the wait fails.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached: ${state()}")
    }

    /**
     * Plain 1080 and 1920 carry no MeasureSpec mode bits, so they are read as UNSPECIFIED specs
     * with those sizes. This is enough to make a RecyclerView produce rows.
     */
    private fun laidOut(view: View) = view.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    /** Окно в размер экрана (его содержимое делит высоту по весам). */
    private fun screenSized(view: View) = view.apply {
        // EXACTLY pins the window to 1080 x 1920, so weighted children get a fixed height to
        // divide.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Строки списка каталога под [root] по именам. */
    private fun rowsOf(root: View?): Map<String, View> {
        // findViewById returns the first catalog list found under root. A null root, or no list,
        // gives an empty map.
        val list = root?.findViewById<RecyclerView>(R.id.catalog_recycler_view) ?: return emptyMap()
        laidOut(list)
        // Only rows created for the laid-out height are visible. Rows without a name text are
        // skipped, and for a repeated name the later row wins.
        return (0 until list.childCount).map(list::getChildAt).mapNotNull { row ->
            row.findViewById<TextView>(R.id.catalog_item_name)?.text?.toString()?.let { it to row }
        }.toMap()
    }

    /** Строки списка, когда их набор удовлетворит [done] (или последние увиденные). */
    private fun rows(activity: Activity, done: (Set<String>) -> Boolean): Map<String, View> {
        var rows = emptyMap<String, View>()
        // The rows are read again on every round, and on a timeout the error shows the last set of
        // names.
        await({ rows.keys }) { rows = rowsOf(activity.window.decorView); done(rows.keys) }
        return rows
    }

    /**
     * A substring match: a name belongs to this test when it contains the tag anywhere.
     */
    private fun mine(names: Set<String>) = names.filter { tag in it }.toSet()

    /**
     * Depth-first, and the view itself is checked first; the result is the first EditText met, or
     * null.
     */
    private fun editIn(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editIn(group.getChildAt(it)) } }

    /** Видимые надписи под [view]. */
    private fun texts(view: View): List<String> = when {
        // An invisible view contributes nothing, and neither does anything beneath it.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // The when-branches are tried in order, so a view that matches an earlier branch is not
        // descended into. An SbisButton gives only the label from its accessibility node.
        view is SbisButton -> listOfNotNull(view.createAccessibilityNodeInfo().text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Preorder search: the view itself is tested first, then its children in index order. The
     * first match is returned.
     */
    private fun find(view: View, which: (View) -> Boolean): View? = when {
        which(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), which) }
        else -> null
    }

    @Test
    fun `the catalog tab lists folders and goods, a folder opens with its goods and back returns to the root`() {
        signIn()
        val tools = folder(null, "Инструмент $tag")
        folder(null, "Краски $tag")
        product(tools.uuid, "Молоток $tag")
        product(tools.uuid, "Рубанок $tag")
        product(null, "Клей $tag")
        val host = CatalogPlugin.catalogFeature.createCatalogHostFragment()
        val activity = show(host)
        val root = setOf("Инструмент $tag", "Краски $tag", "Клей $tag")

        // Waits until the tagged root rows are exactly the two folders and the root product; rows
        // from other tests are ignored.
        val atRoot = rows(activity) { mine(it) == root }
        atRoot.getValue("Инструмент $tag").performClick()
        val inTools = mine(rows(activity) { mine(it) == setOf("Молоток $tag", "Рубанок $tag") }.keys)
        // true means the host consumed the press by leaving the folder, rather than leaving the
        // back press to the activity.
        val handled = (host as FragmentBackPress).onBackPressed()
        val back = mine(rows(activity) { mine(it) == root }.keys)

        assertEquals(root, mine(atRoot.keys))
        assertEquals(setOf("Молоток $tag", "Рубанок $tag"), inTools)
        assertTrue(handled)
        assertEquals(root, back)
    }

    @Test
    fun `search in the catalog tab finds goods by a part of the name, a text nothing has shows the empty search stub`() {
        signIn()
        val paint = folder(null, "Краски $tag")
        product(paint.uuid, "Грунтовка $tag")
        product(paint.uuid, "Олифа $tag")
        product(null, "Кисть $tag")
        val activity = show(CatalogPlugin.catalogFeature.createCatalogHostFragment())
        rows(activity) { "Кисть $tag" in it }
        // The search panel is a container, so editIn digs out its input field; the !! fails if
        // there is none.
        val search = editIn(activity.findViewById(R.id.catalog_search_input_panel))!!

        // The query is lower case while the product starts with a capital, so this match depends
        // on the search ignoring case.
        search.setText("олифа $tag")
        val found = mine(rows(activity) { mine(it) == setOf("Олифа $tag") }.keys)
        search.setText("Перфоратор $tag")
        // Without mine, this waits for an empty list with no rows at all, then checks that the
        // empty stub is visible.
        val nothing = rows(activity) { it.isEmpty() }.keys
        val stub = activity.findViewById<View>(R.id.catalog_empty_view)

        assertEquals(setOf("Олифа $tag"), found)
        assertEquals(emptySet<String>(), nothing)
        assertEquals(View.VISIBLE, stub.visibility)
    }

    @Test
    fun `the add button of the catalog tab offers a folder and a product, each opens its screen beside the list, a folder's refusal closes with its screen`() {
        // TASKS read is granted alongside catalog write. The cast requires launch to land on
        // MainActivity.
        signIn(plugins = false)
        PermissionServiceStore.grant(NavPermissionScope.TASKS.id, AccessMode.READ)
        AppStandIn.markOnboardingShown()
        val main = AppStandIn.launch() as MainActivity
        val tabs = main.findViewById<TabNavView>(ru.gardetra.sbis.storekeeper.R.id.bottom_navigation_panel)
        var catalogTab: View? = null
        // The panel is laid out on every round until a tab whose accessibility text starts with
        // "Каталог" exists.
        await {
            laidOut(tabs)
            catalogTab = (0 until tabs.childCount).map(tabs::getChildAt)
                .firstOrNull { it.createAccessibilityNodeInfo().text?.toString()?.startsWith("Каталог") == true }
            catalogTab != null
        }
        catalogTab!!.performClick()
        val fab = main.findViewById<View>(ru.gardetra.sbis.storekeeper.R.id.main_fab)
        // A lambda, so the host is looked up again on each use; single() throws unless exactly one
        // CatalogHostFragment is attached.
        val host = { main.supportFragmentManager.fragments.filterIsInstance<CatalogHostFragment>().single() }

        /** Нажатие на «+» и выбор пункта [title] в шторке (в ней папка и товар); возвращает открытый экран. */
        fun add(title: String): Fragment? {
            // isShown also requires every ancestor to be visible, not only the fab itself.
            await({ "fab ${fab.visibility} ${fab.isShown}" }) { fab.visibility == View.VISIBLE && fab.isShown }
            fab.performClick()
            var options = emptyMap<String, View>()
            await({ host().childFragmentManager.fragments }) {
                // The sheet is found by its tag in the host's child fragments. Its list is laid
                // out so that its rows exist.
                val sheet = host().childFragmentManager.findFragmentByTag("CATALOG_ADD_OPTION_TAG")?.childFragmentManager?.fragments
                    ?.filterIsInstance<SelectionOptionCatalogFragment>()?.firstOrNull()
                val list = sheet?.view?.findViewById<RecyclerView>(R.id.catalog_recycler_view)?.let(::laidOut) as RecyclerView?
                options = list?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty()
                    .associateBy { it.findViewById<TextView>(R.id.catalog_item_text).text.toString() }
                options.isNotEmpty()
            }
            assertEquals(listOf("Папка", "Товар"), options.keys.toList())
            options.getValue(title).performClick()
            var opened: Fragment? = null
            // Whatever fragment lands in the right-hand container counts as the opened screen.
            await({ host().childFragmentManager.fragments }) { opened = host().childFragmentManager.findFragmentById(R.id.catalog_fragment_container_right); opened != null }
            return opened
        }

        val folderScreen = add("Папка")
        // Saving the folder form as it opened brings up a popup, which the next wait watches for.
        folderScreen!!.requireView().findViewById<View>(ru.gardetra.sbis.catalog_screens.R.id.folder_save).performClick()
        await { shadowOf(app).latestPopupWindow?.isShowing == true }
        val refusal = shadowOf(app).latestPopupWindow
        (host() as FragmentBackPress).onBackPressed()
        // After the back press, the add sheet must open again; the assertions require that the
        // popup captured earlier is closed.
        val productScreen = add("Товар")

        assertTrue(folderScreen.toString(), folderScreen is FolderFragment)
        assertTrue(productScreen.toString(), productScreen is NomenclatureFragment)
        assertFalse(refusal.isShowing)
    }

    @Test
    fun `the round scanner of the catalog tab opens the barcode reader, and the code read there leaves its product in the list`() {
        signIn(plugins = false)
        AppStandIn.markOnboardingShown()
        // Written straight into CatalogControllerStore for the first product, so only that product
        // matches the scanned code.
        val code = "4600000000026"
        CatalogControllerStore.nomenclatureWriteCodes(product(null, "Гвозди $tag"), code, null, false)
        product(null, "Шурупы $tag")
        val main = AppStandIn.launch() as MainActivity
        val tabs = main.findViewById<TabNavView>(ru.gardetra.sbis.storekeeper.R.id.bottom_navigation_panel)
        // A function, so the tab is looked up again after the panel is laid out.
        fun catalogTab() = (0 until tabs.childCount).map(tabs::getChildAt).firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("Каталог") == true }
        await { laidOut(tabs); catalogTab() != null }
        catalogTab()!!.performClick()
        val scanner = main.findViewById<View>(ru.gardetra.sbis.storekeeper.R.id.extra_fab_2)
        // Both tagged products must be listed before the scan, so the later shrink can be seen.
        val before = mine(rows(main) { mine(it).size == 2 }.keys)
        await({ "scanner ${scanner.isShown}" }) { scanner.isShown }
        // Запуски до сканера (лаунчер - главного экрана) не в счёт.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit

        // Idling after the click lets the start of the reader activity be recorded.
        scanner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Taken after the earlier starts were drained, so this is the intent sent by the scanner
        // button.
        val reader = shadowOf(main).nextStartedActivityForResult
        // Answers that intent with RESULT_OK and the code under "BARCODE_KEY", as the reader
        // activity would.
        shadowOf(main).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putExtra("BARCODE_KEY", code))
        val after = mine(rows(main) { mine(it) == setOf("Гвозди $tag") }.keys)

        assertEquals(setOf("Гвозди $tag", "Шурупы $tag"), before)
        assertEquals(BarcodeCaptureActivity::class.java.name, reader.intent.component?.className)
        assertEquals(setOf("Гвозди $tag"), after)
    }

    @Test
    fun `the filter window of the catalog tab narrows the list to the goods of the warehouse picked in it`() {
        signIn()
        val shelf = folder(null, "Стройматериалы $tag")
        val cement = product(shelf.uuid, "Цемент $tag")
        product(shelf.uuid, "Песок $tag")
        PermissionServiceStore.grant("Warehouse", AccessMode.READ)
        // The warehouse id 7101 matches the balance entry put for cement only, so sand has no
        // stock there.
        WarehouseStore.put(WrhModel(7101, UUID.randomUUID(), false, "Склад $tag", null, true))
        BalanceControllerStore.put(cement, 7101, "Склад $tag", 40.0, 12000.0)
        val host = CatalogPlugin.catalogFeature.createCatalogHostFragment()
        val activity = show(host)
        rows(activity) { "Стройматериалы $tag" in it }.getValue("Стройматериалы $tag").performClick()
        val before = mine(rows(activity) { mine(it).size == 2 }.keys)

        // The filter icon of the search input opens the filter window.
        activity.findViewById<View>(ru.gardetra.sbis.design.view.input.R.id.search_input_filter).performClick()
        var window: CatalogFilterSelectionWindowFragment? = null
        // The window is looked for under the host's FILTER_TAG fragment, and laid out at screen
        // size before searching, so its rows exist.
        await({ window?.view?.let(::texts) }) {
            window = host.childFragmentManager.findFragmentByTag("FILTER_TAG")?.childFragmentManager?.fragments
                ?.filterIsInstance<CatalogFilterSelectionWindowFragment>()?.firstOrNull()
            window?.view?.let { find(screenSized(it)) { row -> row is TextView && row.text == "Склад" } } != null
        }
        val windowView = window!!.requireView()
        // The click goes to the row item view, the ancestor whose parent is the RecyclerView, not
        // to the label. first throws if no such ancestor exists.
        find(windowView) { it is TextView && it.text == "Склад" }!!.let { label ->
            generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        }
        var warehouse: View? = null
        await({ texts(windowView) }) {
            screenSized(windowView)
            // The warehouse row is matched by the name view id and by this test's warehouse name.
            warehouse = find(windowView) { it.id == ru.gardetra.sbis.warehouse.R.id.name && (it as TextView).text == "Склад $tag" }
            warehouse != null
        }
        generateSequence(warehouse) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        var apply: View? = null
        // isShown excludes an "Применить" label that is present but hidden.
        await({ texts(windowView) }) { apply = find(screenSized(windowView)) { it is TextView && it.text == "Применить" && it.isShown }; apply != null }
        apply!!.performClick()
        // After applying, only the product with stock in the picked warehouse remains.
        val after = mine(rows(activity) { mine(it) == setOf("Цемент $tag") }.keys)

        assertEquals(setOf("Цемент $tag", "Песок $tag"), before)
        assertEquals(setOf("Цемент $tag"), after)
    }

    @Test
    fun `the «Организация» section of the catalog filter window has a back arrow in its header and no «Применить»`() {
        signIn()
        product(null, "Щебень $tag")
        val host = CatalogPlugin.catalogFeature.createCatalogHostFragment()
        val activity = show(host)
        rows(activity) { "Щебень $tag" in it }

        activity.findViewById<View>(ru.gardetra.sbis.design.view.input.R.id.search_input_filter).performClick()
        var window: CatalogFilterSelectionWindowFragment? = null
        await({ window?.view?.let(::texts) }) {
            window = host.childFragmentManager.findFragmentByTag("FILTER_TAG")?.childFragmentManager?.fragments
                ?.filterIsInstance<CatalogFilterSelectionWindowFragment>()?.firstOrNull()
            window?.view?.let { find(screenSized(it)) { row -> row is TextView && row.text == "Организация" } } != null
        }
        val windowView = window!!.requireView()
        find(windowView) { it is TextView && it.text == "Организация" }!!.let { label ->
            generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        }
        await({ texts(windowView) }) {
            screenSized(windowView)
            // The section opened is the fragment tagged CATALOG_FILTER_SECTION_TAG in the window's
            // child fragments. The wait ends when its view is shown.
            window!!.childFragmentManager.findFragmentByTag("CATALOG_FILTER_SECTION_TAG")?.view?.isShown == true
        }
        val arrow = windowView.findViewById<View>(ru.gardetra.sbis.base_components.R.id.base_components_arrow_back)

        // texts collects only visible labels, so a hidden "Применить" does not fail this check.
        assertFalse(texts(windowView).toString(), "Применить" in texts(windowView))
        assertTrue(arrow.isShown)
    }

    @Test
    fun `a sale opened at the catalog root starts a new cart, plus puts a product in it and the cart button counts it`() {
        signIn()
        product(null, "Хлеб $tag")
        product(null, "Молоко $tag")
        val activity = show(CatalogPlugin.catalogFeature.createCatalogSaleFragment(
            CatalogFeature.CatalogListDataParams(), null, CatalogFeature.CatalogListViewConfig()
        ))
        val shown = mine(rows(activity) { mine(it).size == 2 }.keys)

        // The sale list's plus button has its own id, catalog_btn_plus.
        rows(activity) { true }.getValue("Хлеб $tag").findViewById<View>(R.id.catalog_btn_plus).performClick()
        var amounts = emptyMap<String, String>()
        // Waits for both effects: the bread row showing 1 and the cart label "В корзине: 1"
        // somewhere in the window.
        await({ amounts to texts(activity.window.decorView) }) {
            amounts = rows(activity) { true }.filterKeys { tag in it }
                .mapValues { it.value.findViewById<TextView>(R.id.catalog_item_amount).text.toString() }
            amounts["Хлеб $tag"] == "1" && "В корзине: 1" in texts(activity.window.decorView)
        }

        assertEquals(setOf("Хлеб $tag", "Молоко $tag"), shown)
        assertEquals(mapOf("Хлеб $tag" to "1", "Молоко $tag" to "0"), amounts)
        assertTrue(texts(activity.window.decorView).toString(), "В корзине: 1" in texts(activity.window.decorView))
    }

    @Test
    fun `goods picked for a document with a price list are the ones priced in that list, with its price`() {
        signIn()
        product(null, "Секатор $tag")
        product(null, "Лопата $tag")
        // Looks up the tagged goods through dataService to get their numeric originalIds; !!
        // throws for an item without one.
        val ids = dataService.fetchItemList(CatalogFilter().apply { search(tag) }).blockingGet().result.associate { it.name to it.originalId!! }
        // The list id depends on the pruner's id. For an id of 42, list 9042 prices the pruner at
        // 900 and list 9043 prices the spade, so the spade is left out.
        val priceListId = 9000L + ids.getValue("Секатор $tag")
        PricelistNomenclatureFacade.instance().setPrice(ids.getValue("Секатор $tag"), BigDecimal("900"), priceListId, null, null)
        PricelistNomenclatureFacade.instance().setPrice(ids.getValue("Лопата $tag"), BigDecimal("700"), priceListId + 1, null, null)
        val activity = show(CatalogPlugin.catalogFeature.createCatalogSelectHostFragment(
            CatalogFeature.CatalogListDataParams(priceListId = priceListId, filterType = CatalogFeature.FilterType.DOCUMENT), true, false,
            CatalogFeature.CatalogListViewConfig()
        ))

        val priced = rows(activity) { mine(it) == setOf("Секатор $tag") }.filterKeys { tag in it }
            .mapValues { it.value.findViewById<TextView>(R.id.catalog_item_price).text.toString() }

        // The BigDecimal price of 900 is displayed as "900.0".
        assertEquals(mapOf("Секатор $tag" to "900.0"), priced)
    }

    @Test
    fun `a folder opened in the price list picker lists its own priced goods, not the root's`() {
        signIn()
        val garden = folder(null, "Сад $tag")
        product(garden.uuid, "Грабли $tag")
        product(null, "Лейка $tag")
        // Folders are dropped, so the ids belong to the rake and the watering can in the order
        // returned. The list id is taken from the first of them.
        val ids = dataService.fetchItemList(CatalogFilter().apply { search(tag) }).blockingGet().result.filterNot { it.isFolder }.map { it.originalId!! }
        val priceListId = 9000L + ids.first()
        // Both goods are priced at 100 in the same list, so each level of the picker has something
        // to show.
        ids.forEach { PricelistNomenclatureFacade.instance().setPrice(it, BigDecimal("100"), priceListId, null, null) }
        val activity = show(CatalogPlugin.catalogFeature.createCatalogSelectHostFragment(
            CatalogFeature.CatalogListDataParams(priceListId = priceListId, filterType = CatalogFeature.FilterType.DOCUMENT), true, false,
            CatalogFeature.CatalogListViewConfig()
        ))

        // The root shows the folder and the watering can but not the rake, which only appears once
        // the folder is opened.
        rows(activity) { mine(it) == setOf("Сад $tag", "Лейка $tag") }.getValue("Сад $tag").performClick()
        val inGarden = mine(rows(activity) { mine(it) == setOf("Грабли $tag") }.keys)

        assertEquals(setOf("Грабли $tag"), inGarden)
    }
}
