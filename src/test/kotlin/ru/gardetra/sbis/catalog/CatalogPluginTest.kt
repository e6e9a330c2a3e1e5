/*
 * Opens the screens that CatalogPlugin.catalogFeature creates inside a plain FragmentActivity and
 * checks their lists. Each test first initialises PluginSystem with AppStandIn registered, signs
 * in, grants catalog read and creates goods through CatalogDataServiceImpl. Lists load
 * asynchronously, so rows are read by polling: idle the main looper, measure and lay out the
 * RecyclerView, collect the catalog_item_name texts, and sleep between rounds. Names carry a
 * nanoTime or random-letter suffix so that rows left by other tests in the shared catalog do not
 * match.
 */
package ru.gardetra.sbis.catalog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class CatalogPluginTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    @Test
    fun `the catalog of the catalog plugin opens and lists the folders the app created`() {
        // The plugin system must be initialised with AppStandIn's plugins before catalogFeature is
        // used.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        // The nanoTime suffix makes the folder name unique among whatever the catalog already
        // holds.
        val folder = "Хозтовары " + System.nanoTime()
        dataService.createFolder(null, folder, null, null).blockingGet()

        // The theme is set on the activity before setup, so onCreate already uses it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        // commitNow attaches the fragment synchronously, so its views exist before polling starts.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CatalogPlugin.catalogFeature.createCatalogHostFragment())
            .commitNow()

        var names = emptyList<String>()
        // Up to 100 rounds of about 50 ms. A RecyclerView only creates child rows once it is
        // measured and laid out, and then only for the rows that fit in 1080 x 1920.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.catalog_recycler_view)
            if (list != null) {
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                names = (0 until list.childCount).mapNotNull {
                    list.getChildAt(it).findViewById<TextView>(R.id.catalog_item_name)?.text?.toString()
                }
            }
            if (folder in names) return@repeat
            Thread.sleep(50)
        }
        // The message prints the names seen last, for diagnosis.
        assertTrue(names.toString(), folder in names)
    }

    /** Вход, право читать каталог и сервис данных, которым приложение заводит товары. */
    private fun signInWithCatalog(): CatalogDataServiceImpl {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        return CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
    }

    /** Товар [name] в папке [parent] (null - корень); [code] - его штрихкод. */
    private fun CatalogDataServiceImpl.product(parent: java.util.UUID?, name: String, code: String? = null) {
        val draft = createNomenclature(parent).blockingGet()
        val saved = updateNomenclatureRx(draft.uuid, parent, name, null, null, null, null, null, null, true,
            null, null, null, null, null).blockingGet()
        // The barcode is written only when a code is given; writeMark is a Completable, hence
        // blockingAwait.
        code?.let { writeMark(saved.uuid, it).blockingAwait() }
    }

    /**
     * Same themed activity as in the first test, with the fragment committed synchronously.
     */
    private fun show(fragment: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
            .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /** Строки списка по именам, когда их набор удовлетворит [done] (или последний увиденный). */
    private fun rows(activity: FragmentActivity, done: (Set<String>) -> Boolean): Map<String, View> {
        var rows = emptyMap<String, View>()
        // Gives up after 100 attempts and returns the last rows seen, so the caller's assertion
        // shows what was actually listed.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<RecyclerView>(R.id.catalog_recycler_view)?.let { list ->
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                // Rows without a name text are skipped; for duplicate names, toMap keeps the later
                // row.
                rows = (0 until list.childCount).map(list::getChildAt).mapNotNull { row ->
                    row.findViewById<TextView>(R.id.catalog_item_name)?.text?.toString()?.let { it to row }
                }.toMap()
            }
            if (done(rows.keys)) break
            Thread.sleep(50)
        }
        return rows
    }

    @Test
    fun `a scanned barcode finds in the catalog the product that has it`() {
        val dataService = signInWithCatalog()
        // Letters of a UUID string, which are hex digits a–f only, tag this test's product names.
        val tag = java.util.UUID.randomUUID().toString().filter(Char::isLetter)
        // A 13-character code: "46" followed by eleven random digits.
        val code = "46" + (1..11).joinToString("") { (0..9).random().toString() }
        dataService.product(null, "Сахар $tag", code)
        dataService.product(null, "Соль $tag")
        val host = CatalogPlugin.catalogFeature.createCatalogHostFragment()
        val activity = show(host)
        // Waits until the full list has loaded, so that the next wait sees the list after the scan
        // and not the first load.
        rows(activity) { "Соль $tag" in it }

        (host as BarcodeEvent).setBarcode(code)

        // Waits until exactly the sugar row remains, then compares the set.
        assertEquals(setOf("Сахар $tag"), rows(activity) { it == setOf("Сахар $tag") }.keys)
    }

    @Test
    fun `goods picked for a warehouse document come back through the catalog's navigation events`() {
        val dataService = signInWithCatalog()
        val name = "Гвозди " + System.nanoTime()
        dataService.product(null, name)
        val events = mutableListOf<NavigationEvent>()
        // Subscribed before the screen opens so that the click's event is caught.
        CatalogPlugin.catalogFeature.getExternalNavigationEventsProvider(RuntimeEnvironment.getApplication())
            .observable.subscribe { events += it }
        val activity = show(CatalogPlugin.catalogFeature.createCatalogSelectHostFragment(
            CatalogFeature.CatalogListDataParams(filterType = CatalogFeature.FilterType.DOCUMENT), true, false,
            CatalogFeature.CatalogListViewConfig()
        ))

        // getValue throws if the row never appeared within the polling limit.
        rows(activity) { name in it }.getValue(name).performClick()
        // Up to 20 idle-and-sleep rounds, each skipped once an event has arrived.
        repeat(20) { if (events.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        // The cast fails if any event other than ClickNomenclature was emitted.
        assertEquals(listOf(name), events.map { (it as CatalogFeature.ClickNomenclature).catalogNomenclature.name })
    }

    @Test
    fun `the reservation list shows the folder's goods and plus counts one of them`() {
        val dataService = signInWithCatalog()
        val shelf = dataService.createFolder(null, "Склад " + System.nanoTime(), null, null).blockingGet()
        dataService.product(shelf.uuid, "Хлеб")
        dataService.product(shelf.uuid, "Молоко")
        val activity = show(CatalogPlugin.catalogFeature.createCatalogSaleFragment(
            CatalogFeature.CatalogListDataParams(parentFolder = shelf), null,
            CatalogFeature.CatalogListViewConfig(isReservationStage = true)
        ))
        // Waits for both goods of the folder.
        val shown = rows(activity) { it.size == 2 }

        shown.getValue("Хлеб").findViewById<View>(R.id.catalog_item_list_item_plus_button).performClick()
        // A condition of true means a single polling round, reading each row's amount text after
        // the click.
        val amounts = rows(activity) { true }.mapValues { it.value.findViewById<TextView>(R.id.catalog_item_amount).text.toString() }

        assertEquals(mapOf("Хлеб" to "1", "Молоко" to "0"), amounts)
    }
}
