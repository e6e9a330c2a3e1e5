/*
 * Checks the edo faces selection feature end to end. A CallerPlugin gets the component factory
 * from the plugin system, FacesHistoryStore is seeded with faces under two list types, and the
 * component is started as a single-selection dialog for document executors. The test reads the
 * titles in the dialog's list, taps one row and checks that one Success event carries exactly that
 * face.
 */
package ru.gardetra.sbis.edo

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.idleMain
import ru.gardetra.sbis.design.selection.selectorRows
import ru.gardetra.sbis.design.selection.selectorTitles
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.edo.FacesHistoryStore

@RunWith(RobolectricTestRunner::class)
class FacesSelectionTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который выбирает исполнителей документа через функцию edo. */
    class CallerPlugin : BasePlugin<Unit>() {
        // The require callback fills this once the plugin system resolves dependencies; it is
        // lateinit, so reading it earlier throws.
        lateinit var factory: FeatureProvider<EdoFacesSelectionComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(EdoFacesSelectionComponentFactory::class.java) { factory = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Each face gets a random uuid and the same text for both names, so list titles and event
     * contents can be compared by name.
     */
    private fun face(name: String) = DocFace().apply { uuid = UUID.randomUUID(); fullName = name; shortName = name }

    @Test
    fun `the document executors offered by the server are listed and the tapped one is handed on`() {
        val caller = CallerPlugin()
        // Initialized inside the test, after the plugin is created, so the require callback can
        // fill factory.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        // The store is cleared first so that only the faces offered below can be listed.
        FacesHistoryStore.clear()
        listOf("Иванов Иван", "Петров Пётр").forEach { FacesHistoryStore.offer(FacesListType.FOR_SETTING_EXECUTORS, face(it)) }
        // A contractor face is offered under another list type; the expected titles show it must
        // not appear among executors.
        FacesHistoryStore.offer(FacesListType.FOR_SETTING_CONTRACTORS, face("ООО Ромашка"))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = caller.factory.get().createFacesSelectionComponent(activity)
        // Subscribed before start so that no event is missed.
        val events = component.events.test()
        component.start(activity.supportFragmentManager, EdoFacesSelectionConfig(EdoFacesSelectionType.DocumentExecutors(), isSingleSelection = true))
        // The dialog lookup below needs pending main-thread work to have run first.
        idleMain()
        // single fails if no dialog fragment, or more than one, is attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        // Order matters: the rows follow the order in which the executors were offered.
        assertEquals(listOf("Иванов Иван", "Петров Пётр"), selectorTitles(list))

        // Index 1 is «Петров Пётр»; with single selection one tap completes the choice.
        selectorRows(list)[1].performClick()
        idleMain()
        // single also checks that exactly one event arrived.
        val chosen = events.values().single() as EdoFacesSelectionEvent.Success
        assertEquals(listOf("Петров Пётр"), chosen.faces.map { it.fullName })
    }
}
