/*
 * Checks CitySelectorActivity as its callers open it: Caller receives CitySelectorIntentFactory
 * from the plugin system and builds the intent with the current city. Cities are put into
 * CityControllerStore first, and the store is cleared before and after each test. The list is read
 * through selectorTitles and selectorRows. The tests expect a "Город не выбран" row first, search
 * by the typed text, and a tapped row returning its city in the result extra.
 */
package ru.gardetra.sbis.city_selector

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.city_selector.presentation.CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY
import ru.gardetra.sbis.city_selector.presentation.CitySelectorActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.idleMain
import ru.gardetra.sbis.design.selection.selectorRows
import ru.gardetra.sbis.design.selection.selectorTitles
import ru.gardetra.sbis.employee_common.EmployeeCommonPlugin
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.pickers.CityControllerStore

@RunWith(RobolectricTestRunner::class)
class CitySelectorActivityTest {

    @After
    fun closeScreens() {
        AppStandIn.closeScreens()
        CityControllerStore.clear()
    }

    /** Экран, который открывает выбор города так, как его вызывающие: через фичу CitySelectorIntentFactory. */
    object Caller : BasePlugin<Unit>() {
        lateinit var cities: FeatureProvider<CitySelectorIntentFactory>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(CitySelectorIntentFactory::class.java) { cities = it }.build()
        override val customizationOptions = Unit
    }

    @Before
    fun clearCities() {
        CityControllerStore.clear()
    }

    /**
     * The plugins are registered anew on every call, so Caller.cities is filled before the intent
     * is created. The current city goes into the intent, and it may be null.
     */
    private fun open(currentCity: String?): Activity {
        val app = RuntimeEnvironment.getApplication()
        val manager = PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, EmployeeCommonPlugin, CitySelectorPlugin, Caller) }
        PluginSystem.initialize(app, manager)
        val intent = Caller.cities.get().createCitySelectorIntent(app, currentCity)
        return Robolectric.buildActivity(CitySelectorActivity::class.java, intent).setup().get()
    }

    @Test
    fun `cities are listed under the not-selected row, searched, and the tapped one is returned`() {
        // The expected list keeps this insertion order after the not-selected row.
        listOf("г. Ярославль", "г. Москва", "г. Ярцево").forEach { CityControllerStore.add(it) }
        val activity = open("г. Москва")
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("Город не выбран", "г. Ярославль", "г. Москва", "г. Ярцево"), selectorTitles(list))

        // "Яр" matches two of the three cities. After a search the not-selected row is expected to
        // be gone.
        search(activity, "Яр")
        assertEquals(listOf("г. Ярославль", "г. Ярцево"), selectorTitles(list))
        // With no match the expected list is empty, with no not-selected row either.
        search(activity, "Тверь")
        assertEquals(emptyList<String>(), selectorTitles(list))

        // An empty query brings back all four rows: the not-selected row and three cities.
        search(activity, "")
        assertEquals(4, selectorTitles(list).size)
        // Index 3 is "г. Ярцево": 0 is the not-selected row, 1 is Ярославль, 2 is Москва and 3 is
        // Ярцево.
        selectorRows(list)[3].performClick()
        idleMain()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("г. Ярцево", result.resultIntent.getStringExtra(CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY))
    }

    @Test
    fun `choosing the not-selected row returns an empty city`() {
        CityControllerStore.add("г. Тула")
        val activity = open(null)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waits up to 5 seconds for at least two rows, the not-selected row and "г. Тула", running
        // the main looper every 30 ms.
        val end = System.currentTimeMillis() + 5000
        while (selectorRows(list).size < 2 && System.currentTimeMillis() < end) { Thread.sleep(30); idleMain() }
        selectorRows(list)[0].performClick()
        idleMain()
        // Picking the not-selected row is expected to return an empty string rather than leave the
        // extra missing.
        assertEquals("", shadowOf(activity).resultIntent.getStringExtra(CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY))
    }

    @Test
    fun `the not-selected row stays first after the cities are refreshed`() {
        CityControllerStore.add("г. Тула")
        val list = open(null).findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("Город не выбран", "г. Тула"), selectorTitles(list))

        CityControllerStore.add("г. Орёл")
        val end = System.currentTimeMillis() + 5000
        // Spins for up to 5 seconds until the city added after opening shows in the titles. The
        // assertion then also checks that the not-selected row stayed first.
        while ("г. Орёл" !in selectorTitles(list) && System.currentTimeMillis() < end) continue
        assertEquals(listOf("Город не выбран", "г. Тула", "г. Орёл"), selectorTitles(list))
    }

    private fun search(activity: Activity, query: String) {
        activity.findViewById<EditText>(R.id.searchPanel).setText(query)
    }
}
