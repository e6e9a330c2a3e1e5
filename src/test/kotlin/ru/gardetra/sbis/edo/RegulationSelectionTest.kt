/*
 * Checks that the regulation selection screen, reached through the plugin system, lists only
 * regulations of the requested document type and passes the tapped one to the handler. A test
 * plugin declares a dependency on RegulationSelectionFragmentFactory, and the plugin manager fills
 * its provider during PluginSystem.initialize. The test then seeds RegulationStore, attaches the
 * fragment to a Robolectric activity, pumps the main looper until rows appear, lays the list out
 * by hand and clicks a row. The Chosen handler keeps the selected title in singleton state, and
 * the test resets that title before clicking.
 */
package ru.gardetra.sbis.edo

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionHandler
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

@RunWith(RobolectricTestRunner::class)
class RegulationSelectionTest {

    /**
     * Runs after every test so screens opened by one test are closed before the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который открывает выбор регламента через функцию edo. */
    class CallerPlugin : BasePlugin<Unit>() {
        // Assigned by the require callback when the plugin manager resolves dependencies; reading
        // it before PluginSystem.initialize throws UninitializedPropertyAccessException.
        lateinit var factory: FeatureProvider<RegulationSelectionFragmentFactory>
        // The plugin offers no features and only consumes the factory.
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(RegulationSelectionFragmentFactory::class.java) { factory = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * A Parcelable singleton, so however the fragment stores and restores its handler,
     * onRegulationSelected writes to the same title the test reads.
     */
    @Parcelize
    object Chosen : RegulationSelectionHandler {
        @Transient
        var title: String? = null
        override fun onRegulationSelected(regulationSelectionFragment: Fragment, selectedRegulation: Regulation) {
            title = selectedRegulation.title
        }
    }

    /**
     * Each regulation gets a random uuid so entries added to the shared store by repeated runs do
     * not collide.
     */
    private fun regulation(title: String, docType: String) = Regulation().apply {
        uuid = UUID.randomUUID()
        this.title = title
        this.docType = docType
    }

    @Test
    fun `the selection screen lists the regulations of the requested document types and hands on the chosen one`() {
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        // The random suffix makes the type unique, so regulations left in the store by other tests
        // stay out of the list; the third regulation, of type "СчетИсх", must be filtered out.
        val docType = "СлужЗап-" + UUID.randomUUID()
        listOf(regulation("Служебная записка", docType), regulation("Приказ", docType), regulation("Счёт", "СчетИсх"))
            .forEach(RegulationStore::put)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val fragment = caller.factory.get().createFragment(RegulationSelectionConfig(listOf(docType)), Chosen)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(ru.gardetra.sbis.edo.regulations.R.id.edoregls_list)
        // Loading is asynchronous: up to 100 rounds of idling the looper plus a 20 ms sleep, which
        // become no-ops once the adapter holds 2 items; if that never happens, the assertion below
        // fails.
        repeat(100) {
            if ((list.adapter?.itemCount ?: 0) < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // RecyclerView creates child rows only on layout; a 1000x2000 layout leaves room for both
        // rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Assumes each row is a ViewGroup whose second child is the title TextView.
        val titles = rows.map { row -> (row as android.view.ViewGroup).getChildAt(1) as TextView }.map { it.text.toString() }
        // Compared as sets because the order of rows is not asserted.
        assertEquals(setOf("Служебная записка", "Приказ"), titles.toSet())

        // Chosen is shared by all tests, so a title left by an earlier run must not satisfy the
        // wait below.
        Chosen.title = null
        // rows and titles are built in the same index order, so the index of "Приказ" in titles
        // picks its row.
        rows[titles.indexOf("Приказ")].performClick()
        repeat(100) {
            if (Chosen.title == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals("Приказ", Chosen.title)
    }
}
