/*
 * Robolectric tests that drive the warehouse plugin's selection screens through the
 * WarehouseFeature handed to a test plugin, against an in-memory warehouse store seeded when the
 * test class is built. Each test opens one of three surfaces: a standalone single-selection
 * activity, a list fragment placed inside Host, or a selection dialog. It then polls with settle
 * until rows appear, taps rows by their visible name, and checks what came back, either the
 * activity's result intent or the lists Host received. The `screen` lambda decides which window
 * every lookup helper searches, so the dialog test reassigns it before looking for rows. JUnit
 * builds a fresh instance for each test, so that change and the plugin setup never carry over.
 */
package ru.gardetra.sbis.warehouse

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Maybe
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.PreferringResolver
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.warehouse.WarehouseStore
import ru.gardetra.sbis.warehouse.generated.WrhModel

@RunWith(RobolectricTestRunner::class)
class WarehouseSelectionTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * The store is shared across tests in the same JVM, so it is also cleared here, after each
     * test, besides being cleared before seeding.
     */
    @After
    fun clearWarehouses() = WarehouseStore.clear()

    /** Стоит за документы склада (wrhdoc): текущий склад пользователя и потребитель фичи складов. */
    class DocumentsPlugin : BasePlugin<Unit>() {
        // Read only when a subscriber subscribes, not when the provider is built. While it is
        // null, fromCallable completes the Maybe empty instead of emitting.
        var currentWarehouseId: Long? = null
        // Assigned by the require callback below; reading it before the plugin system has resolved
        // WarehouseFeature throws UninitializedPropertyAccessException.
        lateinit var warehouseFeature: FeatureProvider<WarehouseFeature>
        // Exports CurrentWarehouseProvider to the other registered plugins; the wrapper's lambda
        // builds the provider object that reads currentWarehouseId.
        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CurrentWarehouseProvider::class.java) {
                object : CurrentWarehouseProvider {
                    override fun getCurrentWarehouseIdRx(): Maybe<Long> = Maybe.fromCallable { currentWarehouseId }
                }
            }
        )
        override val dependency: Dependency = Dependency.Builder()
            .require(WarehouseFeature::class.java) { warehouseFeature = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * The same UUID is the second argument of record 10 and the fifth of record 11, which is what
     * places Склад филиала inside Филиалы in the single-selection test.
     */
    private val folder = UUID.randomUUID()
    /**
     * Runs when each test instance is built, in this order: plugin registration, permission grant,
     * store reseed. Record 3's last flag is false and it is absent from the settings list, though
     * it does appear in the fragment lists; record 11 is reached only by opening Филиалы.
     */
    private val documents = DocumentsPlugin().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PreferringResolver(it)).apply { registerPlugins(AppStandIn, it, WarehousePlugin) })
        PermissionServiceStore.grant("Warehouse", AccessMode.READ)
        // Clearing before putting keeps records from an earlier test in the shared store out of
        // this test's rows.
        WarehouseStore.clear()
        WarehouseStore.put(WrhModel(1, UUID.randomUUID(), false, "Основной склад", null, true))
        WarehouseStore.put(WrhModel(2, UUID.randomUUID(), false, "Склад у вокзала", null, true))
        WarehouseStore.put(WrhModel(3, UUID.randomUUID(), false, "Закрытый склад", null, false))
        WarehouseStore.put(WrhModel(10, folder, true, "Филиалы", null, true))
        WarehouseStore.put(WrhModel(11, UUID.randomUUID(), false, "Склад филиала", folder, true))
    }

    /** Данные приходят с фоновых потоков: ждать, пока главный поток их покажет. */
    private fun settle(activity: Activity, until: () -> Boolean = { false }) {
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            screen(activity).apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            if (until()) return
        }
    }

    /** Экран: окно activity или окно диалога поверх неё. */
    private var screen: (Activity) -> View = { it.window.decorView }

    /**
     * Looks up the list inside whichever window `screen` currently returns, so in the dialog test
     * it finds the dialog's list rather than the activity's.
     */
    private fun list(activity: Activity): RecyclerView = screen(activity).findViewById(R.id.recycler_view)

    /**
     * Only rows currently attached to the RecyclerView are read, meaning those laid out within the
     * 1920 px height, not the whole adapter. Rows with neither name view are dropped by
     * mapNotNull.
     */
    private fun rows(activity: Activity): List<String> = list(activity).let { list ->
        (0 until list.childCount).mapNotNull { name(list.getChildAt(it)) }
    }

    /** Название в строке списка: у складов и папок - name, в мультивыборе - client_name. */
    private fun name(row: View): String? =
        (row.findViewById<TextView?>(R.id.name) ?: row.findViewById<TextView?>(R.id.client_name))?.text?.toString()

    /** Строки, отмеченные как выбранные (значок или метка выбора). */
    private fun marked(activity: Activity): List<String> = list(activity).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { row -> listOf(R.id.icon_current, R.id.selection_mark).any { row.findViewById<View?>(it)?.visibility == View.VISIBLE } }
            .mapNotNull { name(it) }
    }

    /**
     * first throws NoSuchElementException when no attached row has this exact name. The settle
     * afterwards has no predicate, so every click waits the full 2 s.
     */
    private fun click(activity: Activity, name: String) {
        val list = list(activity)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { name(it) == name }
            .performClick()
        settle(activity)
    }

    @Test
    fun `settings pick the current warehouse among the ones in use and get it back as warehouse_changed`() {
        val app = RuntimeEnvironment.getApplication()
        val intent = documents.warehouseFeature.get()
            .createIntentWarehouseSingleSelectionActivity(app, isSelectSource = true, isSourceRequired = false)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Waits for at least two rows, so the first row alone does not end the wait.
        settle(activity) { rows(activity).size > 1 }

        assertEquals(listOf("Все склады", "Основной склад", "Склад у вокзала", "Филиалы"), rows(activity))
        click(activity, "Склад у вокзала")

        val result = shadowOf(activity).resultIntent
        // getSerializableExtra with only a key is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val picked = result.getSerializableExtra("warehouse_changed") as ArrayList<WarehouseData>
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(2L), picked.map { it.id })
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun `a pull down on the settings' warehouse list stops its spinner and shows a warehouse the server got meanwhile`() {
        val app = RuntimeEnvironment.getApplication()
        val intent = documents.warehouseFeature.get()
            .createIntentWarehouseSingleSelectionActivity(app, isSelectSource = true, isSourceRequired = false)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle(activity) { rows(activity).size > 1 }
        // Added only after the first load has been shown, so the new row can appear only through
        // the pull-down reload.
        WarehouseStore.put(WrhModel(4, UUID.randomUUID(), false, "Склад Луговой", null, true))
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        // pullDown's result is asserted as the spinner having stopped. The second pull below
        // checks the spinner stops again when nothing new arrived.
        assertTrue("the first pull's spinner stops", AppStandIn.pullDown(refresh))
        settle(activity) { "Склад Луговой" in rows(activity) }
        // The new warehouse is expected after Филиалы, at the end, with the earlier order
        // unchanged.
        assertEquals(listOf("Все склады", "Основной склад", "Склад у вокзала", "Филиалы", "Склад Луговой"), rows(activity))
        assertTrue("a second pull's spinner stops", AppStandIn.pullDown(refresh))
    }

    /** Окно, в которое экран вставляет список складов (фильтр каталога, выбор прайса, фильтр документов). */
    class Host : Fragment(), WarehousesSelectionHostContract {
        /**
         * One entry per onReturnWarehouses call, so one return of two warehouses shows as a single
         * inner list rather than two.
         */
        val returned = mutableListOf<List<WarehouseData>>()
        /**
         * Holds the most recent title reported by the list, for example the name of an opened
         * folder.
         */
        var title: String? = null

        /**
         * A bare container with a generated id, so that show can add the child list to it by id.
         */
        override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, state: android.os.Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        /**
         * commitNow attaches the list synchronously, before the caller's settle starts.
         * requireView throws unless Host's own view already exists, so Host must be committed
         * first.
         */
        fun show(list: Fragment) = childFragmentManager.beginTransaction().add(requireView().id, list).commitNow()

        override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
            returned += warehouses
        }

        override fun onChangeWarehouseTitle(title: String?) {
            this.title = title
        }
    }

    /**
     * With the default lambda only Host is added, which the dialog test uses as the dialog's
     * parent. Otherwise the returned fragment is shown in Host and the call waits for at least two
     * rows.
     */
    private fun host(list: (WarehouseFeature) -> Fragment? = { null }): Pair<FragmentActivity, Host> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before any fragment is added, so views the fragments inflate later pick
        // it up.
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        list(documents.warehouseFeature.get())?.let {
            host.show(it)
            settle(activity) { rows(activity).size > 1 }
        }
        return activity to host
    }

    /**
     * The nested edit helper returns the first EditText in depth-first order under the search
     * panel; the `!!` fails the test if the panel contains none. The settle afterwards has no
     * predicate and always waits the full time for the filtered rows.
     */
    private fun search(activity: Activity, query: String) {
        fun edit(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }
        edit(screen(activity).findViewById(R.id.search_filter_panel))!!.setText(query)
        settle(activity)
    }

    @Test
    fun `single selection opens folders, finds by text across folders and returns the tapped warehouse`() {
        val (activity, host) = host { it.createSingleSelectionWarehouseListFragment(null, false, null) }
        assertEquals(listOf("Основной склад", "Склад у вокзала", "Закрытый склад", "Филиалы"), rows(activity))

        click(activity, "Филиалы")
        assertEquals(listOf("Склад филиала"), rows(activity))
        assertEquals("Филиалы", host.title)

        search(activity, "склад у")
        assertEquals(listOf("Склад у вокзала"), rows(activity))
        search(activity, "нет такого")
        assertEquals(emptyList<String>(), rows(activity))
        assertEquals(View.VISIBLE, screen(activity).findViewById<View>(R.id.empty_view).visibility)

        search(activity, "филиала")
        click(activity, "Склад филиала")
        assertEquals(listOf(listOf(11L)), host.returned.map { list -> list.map { it.id } })
    }

    @Test
    fun `multi selection keeps the preselected warehouses and returns them with the newly checked ones on apply`() {
        // The list starts with warehouse 1 preselected. single() assumes the list is Host's only
        // child fragment, and onApply is called on it directly.
        val (activity, host) = host { it.createMultiSelectionWarehouseListFragment(null, null, false, false, setOf(1L)) }
        click(activity, "Склад у вокзала")
        (host.childFragmentManager.fragments.single() as WarehousesSelectionHostContract.ActionHandler).onApply()
        settle(activity) { host.returned.isNotEmpty() }

        // Compared as a set, so the order in which 1 and 2 come back does not matter; single()
        // also requires exactly one return.
        assertEquals(setOf(1L, 2L), host.returned.single().map { it.id }.toSet())
    }

    @Test
    fun `change warehouse window returns the tapped warehouse to the screen that opened it and closes`() {
        val (activity, host) = host()
        // Opened with 1 as its argument; the check below expects Основной склад (id 1) to be the
        // only marked row.
        val window = documents.warehouseFeature.get().createSelectionWindowContent(1L)
        window.show(host.childFragmentManager, "choice")
        // Falls back to the activity window while the dialog has not been created yet.
        screen = { window.dialog?.window?.decorView ?: it.window.decorView }
        settle(activity) { marked(activity).isNotEmpty() }
        assertEquals(listOf("Основной склад", "Склад у вокзала", "Закрытый склад", "Филиалы"), rows(activity))
        assertEquals("the current warehouse is marked", listOf("Основной склад"), marked(activity))

        // Tapping the warehouse with a false last flag still returns it as [[3]], and the dialog
        // fragment is gone from Host's manager afterwards.
        click(activity, "Закрытый склад")
        assertEquals(listOf(listOf(3L)), host.returned.map { list -> list.map { it.id } })
        assertEquals(null, host.childFragmentManager.findFragmentByTag("choice"))
    }
}
