/*
 * Opens the group choice fragment in a bare FragmentActivity after the plugin system is set up.
 * The test waits until the fragment's RecyclerView has rows, taps the beer row and checks the
 * group handed back through the fragment result API. The beer feature is switched on in the shared
 * permissions store for this test and removed afterwards, so the rows shown depend on that store.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.catalog.CatalogPermissionsStore

@RunWith(RobolectricTestRunner::class)
class MarkedProductionGroupChoiceScreenTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val beer = "product_group_beer"

    @After
    fun reset() {
        CatalogPermissionsStore.features.remove(beer)
    }

    @Test
    fun `the group choice screen of the catalog screens plugin lists the groups and hands the tapped one back`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        CatalogPermissionsStore.features.add(beer)
        // The theme is set on the activity before setup creates its views.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        var chosen: MarkedProductionGroup? = null
        // The key "group" must match the one passed to createInstance; otherwise the listener
        // never fires and chosen stays null.
        activity.supportFragmentManager.setFragmentResultListener("group", activity) { _, bundle ->
            chosen = MarkedProductionGroupChoiceRetailFragment.extractResult(bundle)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarkedProductionGroupChoiceRetailFragment.createInstance("group", MarkedProductionGroup.SHOES))
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.catalog_screens_recycler_view)
        // Rows are loaded asynchronously, so each pass idles the main looper and forces a 1080 by
        // 1920 measure and layout, which makes the RecyclerView create its children.
        fun rows(): List<TextView> {
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idle()
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                // return@repeat ends only the current pass, so all 40 passes run; once children
                // exist the 50 ms pause is skipped. The wait for the first row is therefore at
                // most about 2 seconds.
                if (list.childCount > 0) return@repeat
                Thread.sleep(50)
            }
            return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.catalog_screens_marked_production_group_name) }
        }
        val names = rows().map { it.text.toString() }
        // rows() is called again so that the click reaches the current child views, and the click
        // is sent to the parent of the name text, which is the row view.
        rows().single { it.text == "Пиво" }.let { (it.parent as android.view.View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        // The first row is the no-group entry, and shoes, passed as the current group, is listed
        // along with beer.
        assertEquals("Не выбрана", names.first())
        assertTrue(names.containsAll(listOf("Обувь", "Пиво")))
        assertEquals(MarkedProductionGroup.BEER, chosen)
    }
}
